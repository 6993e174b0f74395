/*
 * Shows one player's daily trading record for a match. initData copies the match, user and record
 * ids from the arguments into TodayVM and starts one fetch. The observers registered in
 * initViewObservable then render what TodayVM posts back. The dataComplete payload fills the
 * summary fields, the image pager with its dot indicator, the pie and line charts, and the income
 * grid that initIncomeList builds from the same records. Comment, like and toast LiveData drive
 * the comment list and the like button. The title-bar share button builds a link and passes it to
 * WxLoginUtil, with the first stock image when there is one.
 */
package com.dorrilio.www.ui.rank;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.CommentBean;
import com.dorrilio.www.bean.LossOrGainBean;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.databinding.FragTodayBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;
import com.dorrilio.www.utils.RetrofitClient;
import com.dorrilio.www.utils.ThreadUtil;
import com.dorrilio.www.wxapi.WxLoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TodayFrag extends BaseFragment<FragTodayBinding, TodayVM> {
    TimePickerView pvTime;
    /**
     * Records from the latest dataComplete payload that had a non-empty records list;
     * initIncomeList reads this field, so it must be assigned before that method runs.
     */
    List<PlayerMatchBean.RecordsBean> recordsBeanList;
    /**
     * Income grid adapter, created on the first initIncomeList call; later calls only swap its
     * data so the layout manager and divider are added once.
     */
    BaseQuickAdapter incomeAdapter;
    /**
     * Makes initData start the match fetch at most once per fragment instance, even when initData
     * runs again for a recreated view.
     */
    private boolean isDataLoaded = false;
    /**
     * Kept so the previous pager callback can be unregistered before a new one is registered;
     * otherwise each data load would stack another callback.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base fragment; its generated binding class is FragTodayBinding.
        return R.layout.frag_today;
    }

    @Override
    public int initVariableId() {
        // Binding variable id through which the layout reaches the view model.
        return BR.viewModel;
    }

    @Override
    public TodayVM initViewModel() {
        // TodayVM comes from the app factory and is scoped to this fragment, so it outlives view
        // recreation along with its ids and paging flags.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TodayVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        //传入参数
        viewModel.id = getArguments().getString("id");
        viewModel.user_id = getArguments().getString("user_id");
        viewModel.record_id = getArguments().getString("record_id");
        // Guarded by isDataLoaded so that returning to this fragment does not refetch and reset
        // what is already shown.
        if (!isDataLoaded) {
            viewModel.getPlayMatch();
            isDataLoaded = true;
        }
        //布局设置
        binding.rankWinLost.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        //下划线
        binding.tvAllMatch.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        // Draws the three summary labels as underlined text.
        binding.tvAllHave.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );

        //标题栏设置
        binding.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left title button closes the hosting activity instead of popping a back
                // stack.
                getActivity().finish();
            }
        });

        binding.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link joins the server base URL and the share page path with match_id,
                // user_id and record_id query parameters taken from the view model.
                String shareUrl = RetrofitClient.baseUrl + "/topic/share/today.html"
                        + "?match_id=" + viewModel.id
                        + "&user_id=" + viewModel.user_id
                        + "&record_id=" + viewModel.record_id;
                
                // A new bottom sheet is inflated on every tap, so no listener state carries over
                // between share attempts.
                final BottomSheetDialog bg = new BottomSheetDialog(mContext,R.style.BottomSheetDialog);
                final View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_share_layout, null);
                contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bg.dismiss();
                    }
                });

//                分享到好友
                contentView.findViewById(R.id.share_single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the image list from the last loaded payload; the two share buttons
                        // differ only in whether they call shareWxSingle or shareWxCircle.
                        List<String> today_stock_img = viewModel.playerMatchBean.getToday_record().getToday_stock_img();
                        // With at least one image, the first one is downloaded to a file and
                        // shared as a thumbnail; with none, the link is shared at once with a null
                        // image.
                        if (today_stock_img.size() > 0) {
                            Glide.with(mContext)
                                    .downloadOnly()
                                    .load(today_stock_img.get(0))
                                    .addListener(new RequestListener<File>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                            // Returning false lets Glide handle the failure as
                                            // usual; no share is sent from this branch when the
                                            // download fails.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                            try {
                                                // Decodes the downloaded file into a Bitmap that is
                                                // passed to the share call.
                                                final Bitmap image = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                                
                                                // 在UI线程中执行分享操作
                                                ThreadUtil.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // shareUrl is captured from the enclosing click
                                                        // handler, so it reflects the ids present when the
                                                        // share sheet was opened.
                                                        WxLoginUtil.shareWxSingle(mContext, shareUrl, viewModel.user_name, image);
                                                    }
                                                });
                                                
                                            } catch (Exception e) {
                                                // Any decode or posting error is only logged, and
                                                // the share is skipped.
                                                e.printStackTrace();
                                            }
                                            // False keeps Glide's normal completion path running
                                            // after the share has been posted.
                                            return false;
                                        }
                                    })
                                    .preload();
                        } else {
                            WxLoginUtil.shareWxSingle(mContext, shareUrl, viewModel.user_name, null);
                        }
                    }
                });
                
//                分享到朋友圈
                contentView.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the single-chat share above, but it ends in shareWxCircle.
                        List<String> today_stock_img = viewModel.playerMatchBean.getToday_record().getToday_stock_img();
                        if (today_stock_img.size() > 0) {
                            Glide.with(mContext)
                                    .downloadOnly()
                                    .load(today_stock_img.get(0))
                                    .addListener(new RequestListener<File>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                            try {
                                                final Bitmap image = BitmapFactory.decodeFile(resource.getAbsolutePath());

                                                // 在UI线程中执行分享操作
                                                ThreadUtil.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        WxLoginUtil.shareWxCircle(mContext, shareUrl, viewModel.user_name, image);
                                                    }
                                                });

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return false;
                                        }
                                    })
                                    .preload();
                        } else {
                            WxLoginUtil.shareWxCircle(mContext, shareUrl, viewModel.user_name, null);
                        }
                    }
                });

                // The sheet content is set after both share listeners are attached, then shown.
                bg.setContentView(contentView);
                bg.show();
            }
        });



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Renders the whole detail screen each time the view model posts a loaded PlayerMatchBean.
        viewModel.dataComplete.observe(this, new Observer<PlayerMatchBean>() {
            @Override
            public void onChanged(PlayerMatchBean playerMatchBean) {
                // Every step below runs in one try block: an exception at any point stops the
                // remaining updates, logs the error and shows a short failure toast.
                try {
                    //头像
                    GlideUtils.with(getActivity())
                            .displayImage(playerMatchBean.getToday_record().getAvatar(), binding.dPic);
                    binding.dName.setText(playerMatchBean.getToday_record().getUsername() + "");
                    binding.dRank.setText(playerMatchBean.getToday_record().getGroup_rank() + "");
                    binding.dIncomePercent.setText(playerMatchBean.getToday_record().getToday_fund() + "w");
                    /*今日收益率*/
                    if (!playerMatchBean.getToday_record().getToday_income_fund().contains("-")) {
                        binding.dIN1.setTextColor(Color.parseColor("#FE1203"));
                    } else {
                        binding.dIN1.setTextColor(Color.parseColor("#07B20B"));
                    }
                    // The fund value goes through CommonUtils.NoZero before display, while the
                    // percentage below is shown as received.
                    binding.dIN1.setText(CommonUtils.NoZero(playerMatchBean.getToday_record().getToday_income_fund()));
                    if (!playerMatchBean.getToday_record().getToday_income().contains("-")) {
                        binding.dIN2.setTextColor(Color.parseColor("#FE1203"));
                    } else {
                        binding.dIN2.setTextColor(Color.parseColor("#07B20B"));
                    }
                    binding.dIN2.setText(playerMatchBean.getToday_record().getToday_income());
                    /*出金入金收益率*/
                    if (playerMatchBean.getFund_inout() == null) {
                        binding.dIN3.setText("");
                    } else {
                        if (null != playerMatchBean.getFund_inout().getFundin()) {
                            // Shows the net flow, labelled deposit (入金) or withdrawal (出金). For
                            // example, fundin 5.0 and fundout 2.0 give "(入金：3.0w)", and equal
                            // values fall to the else branch as "(出金：0.0w)".
                            if (playerMatchBean.getFund_inout().getFundin() > playerMatchBean.getFund_inout().getFundout()) {
                                double a = (playerMatchBean.getFund_inout().getFundin() - playerMatchBean.getFund_inout().getFundout());
                                binding.dIN3.setText("(入金：" + a + "w)");
                            } else {
                                double a = (playerMatchBean.getFund_inout().getFundout() - playerMatchBean.getFund_inout().getFundin());
                                binding.dIN3.setText("(出金：" + a + "w)");
                            }
                        } else {
                            binding.dIN3.setText("");
                        }
                    }
                    //最终日期
                    binding.dTodayDate.setText(playerMatchBean.getToday_record().getStock_date() + "");
                    //胜率
                    binding.dTodayWin.setText(playerMatchBean.getToday_record().getWin_rate());
                    //期初资金
                    binding.dTodayFund.setText(playerMatchBean.getToday_record().getInit_fund() + "w");
                    //累计收益率（涨红跌绿）
                    if (playerMatchBean.getToday_record().getTotal_income() != null && playerMatchBean.getToday_record().getTotal_income().contains("-")) {
                        binding.dTodayIncome.setTextColor(Color.parseColor("#07B20B"));
                    } else {
                        binding.dTodayIncome.setTextColor(Color.parseColor("#FE1203"));
                    }
                    binding.dTodayIncome.setText(playerMatchBean.getToday_record().getTotal_income() + "");
                    //仓位
                    binding.dTodayCangwei.setText(playerMatchBean.getToday_record().getCangwei());
                    // The market section appears only when is_markt is exactly "1".
                    if (playerMatchBean.getToday_record().getIs_markt().equals("1")) {
                        binding.marketLL.setVisibility(View.VISIBLE);
                    } else {
                        binding.marketLL.setVisibility(View.GONE);
                    }
                    //再次思考显示
                    if (!TextUtils.isEmpty(playerMatchBean.getToday_record().getExperience())) {
                        binding.reThinkLL.setVisibility(View.VISIBLE);
                        binding.tvRethink.setText(playerMatchBean.getToday_record().getExperience());
                    } else {
                        binding.reThinkLL.setVisibility(View.GONE);
                    }
                    //图片
                    initPics(playerMatchBean);
                    //持仓饼图
                    if (playerMatchBean.getToday_record().getToday_stock() != null && playerMatchBean.getToday_record().getToday_stock().size() > 0) {
                        binding.pieView.setVisibility(View.VISIBLE);
                        CommonUtils.setPie(playerMatchBean.getToday_record().getToday_stock(), playerMatchBean.getToday_record().getToday_fund(),
                                binding.pieChart, getActivity(),binding.legendList);
                    } else {
                        binding.pieView.setVisibility(View.GONE);
                    }
                    //折线图制作
                    if (playerMatchBean.getRecords() != null && playerMatchBean.getRecords().size() > 0) {
                        recordsBeanList = playerMatchBean.getRecords();
                        binding.lineChart.setVisibility(View.VISIBLE);
                        CommonUtils.setLine(recordsBeanList, binding.lineChart);
                        // A zero duration on both axes draws the line chart at once with no
                        // visible animation.
                        binding.lineChart.animateXY(0, 0);
                        //初始化个别收益列表

                        initIncomeList();

                    } else {
                        binding.lineChart.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("详情加载失败！请重试");
                }
            }
        });
        // A like event sends the like request, marks the button selected and plays a short bounce.
        viewModel.zanLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewModel.toZan();
                binding.dGood.setSelected(true);
                ObjectAnimator translationY = ObjectAnimator.
                        ofFloat(binding.dGood, View.TRANSLATION_Y.getName(), 0, 10);
                translationY.setDuration(500);
                // CycleInterpolator(5) repeats the 0 to 10 pixel offset as five sine cycles within
                // the 500 ms, so the button shakes and ends back at rest.
                translationY.setInterpolator(new CycleInterpolator(5));
                translationY.start();
            }
        });
        viewModel.zanComplete.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The updated like count from the server goes into both count views.
                binding.dZan.setText(s + "");
                binding.dZanNum.setText(s + "");
            }
        });
        // Runs after comments are loaded, posted or deleted; it resets the input and shows the
        // view model's current comment list.
        viewModel.commentComplete.observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(CommentBean commentBean) {
                //刷新数据
                KeyboardUtils.hideSoftInput(getActivity());
                binding.dComment.setText(commentBean.getTotal() + "");
                binding.dCommentNum.setText(commentBean.getTotal() + "");
                binding.dEdit.setText("");
                binding.dEdit.setHint("写留言...");
                // pid 0 means the next post is a top-level comment; a reply tap sets it to the
                // parent comment id.
                viewModel.pid = 0;
                // The adapter, its click listeners and the scroll listener are created only on the
                // first result; later results only swap the data.
                if (binding.commentList.getAdapter() == null) {
                    binding.commentList.setLayoutManager(new LinearLayoutManager(mContext));
                    BaseQuickAdapter adapter = new BaseQuickAdapter<CommentBean.ListBean, BaseViewHolder>(R.layout.item_rankcomment, commentBean.getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, CommentBean.ListBean item) {
                            //头像
                            GlideUtils.with(getActivity())
                                    .displayImage(item.getUser_avatar(), helper.getView(R.id.cHead));
                            //名字
                            helper.setText(R.id.cName, item.getUser_name());
                            helper.setText(R.id.cContent, item.getContent());
                            helper.addOnClickListener(R.id.cPinglun);
                            helper.addOnClickListener(R.id.cHead);
                            helper.addOnClickListener(R.id.cName);
                            // Replies are listed in a nested list inside the comment row, which is
                            // shown only when the comment has replies.
                            if (item.getChildren().size() > 0) {
                                helper.setGone(R.id.reComment, true);

                                RecyclerView his = helper.getView(R.id.reComment);
                                his.setLayoutManager(new LinearLayoutManager(mContext));
                                BaseQuickAdapter hisAdapter = new BaseQuickAdapter<CommentBean.ListBean.ChildrenBean, BaseViewHolder>(R.layout.item_recomment, item.getChildren()) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, CommentBean.ListBean.ChildrenBean item1) {
                                        TextView t = helper.getView(R.id.rText);
                                        // Name and content are HTML-escaped before being wrapped
                                        // in font tags, so markup typed by users shows as text
                                        // rather than being parsed.
                                        String content = "<font color='#FE1203'>" + TextUtils.htmlEncode(String.valueOf(item1.getUser_name())) + "：" + "</font>"
                                                + "<font color='#666666'>" + TextUtils.htmlEncode(String.valueOf(item1.getContent())) + "</font>";
                                        // API 24 added the fromHtml overload with flags; older
                                        // devices use the single-argument form.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            t.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                                        } else {
                                            t.setText(Html.fromHtml(content));
                                        }
                                        t.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Bundle bundle = new Bundle();
                                                // Tapping a reply opens that replier's home page,
                                                // passing the reply's id and the replier's user id
                                                // as both record_id and user_id.
                                                bundle.putString("id", item1.getId() + "");
                                                bundle.putString("record_id", item1.getUser_id() + "");
                                                bundle.putString("user_id", item1.getUser_id() + "");
                                                startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
                                            }
                                        });
                                    }
                                };
                                his.setAdapter(hisAdapter);
                            } else {
                                helper.setGone(R.id.reComment, false);
                            }
                            helper.setText(R.id.cDes, item.getCtime() + "");
                            // The delete button shows and responds only on the viewer's own
                            // comments; getUser_id() must hold a numeric string for parseInt.
                            if (Integer.parseInt(item.getUser_id()) == viewModel.userInfoId) {
                                helper.setGone(R.id.cDel, true);
                                helper.addOnClickListener(R.id.cDel);
                            } else {
                                helper.setGone(R.id.cDel, false);
                            }
                        }
                    };
                    binding.commentList.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapters, View view, int i) {
                            // Child clicks are routed by view id using the comment at the tapped
                            // position in the adapter's current data.
                            CommentBean.ListBean item = (CommentBean.ListBean) adapters.getData().get(i);
                            switch (view.getId()) {
                                case R.id.cPinglun://回复
                                    binding.dEdit.setHint("回复" + item.getUser_name());
                                    // Stores the tapped comment's id as the reply parent and puts
                                    // its author's name in the hint, so the next post is sent as a
                                    // reply.
                                    viewModel.pid = Integer.parseInt(item.getId());
                                    KeyboardUtils.showSoftInput(binding.dEdit);
                                    break;
                                case R.id.cHead://点头像
                                case R.id.cName://点名字
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", item.getId() + "");
                                    bundle.putString("record_id", item.getUser_id() + "");
                                    bundle.putString("user_id", item.getUser_id() + "");
                                    // Head and name taps share this case and open the author's
                                    // home page.
                                    startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
                                    break;
                                case R.id.cDel://删除我的评论
                                    // Deletes by comment id; the refreshed list comes back through
                                    // commentComplete.
                                    viewModel.delComment(Integer.parseInt(item.getId()));
                                    break;
                            }
                        }
                    });
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                            // Tapping a row outside its child views cancels a pending reply and
                            // returns to top-level posting.
                            binding.dEdit.setHint("写留言...");
                            viewModel.pid = 0;
                        }
                    });
                    // 添加滚动监听来实现滚动加载更多评论
                    binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // 判断是否滚动到底部
                            if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                                // 当滚动到底部并且不是正在加载中，并且还有更多数据时，加载更多评论
                                if (!viewModel.isLoadingComment && viewModel.hasMoreComments) {
                                    // Loads the next page only when the user scrolls down, the
                                    // view cannot scroll further down, no request is running, and
                                    // the view model reports more comments; together these keep
                                    // one fling from firing duplicate requests.
                                    viewModel.getComment(false); // false表示加载更多数据
                                }
                            }
                        }
                    });
                } else {
                    ((BaseQuickAdapter) binding.commentList.getAdapter()).setNewData(commentBean.getList());
                }
            }
        });
        viewModel.showToast.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // 显示ToastUtils消息
                if (message != null && !message.isEmpty()) {
                    ToastUtils.showShort(message);
                }
            }
        });
        // Input handlers are attached here, after the observers are registered.
        initCommentBar();
    }

    /**
     * 初始化 编辑留言事件
     */
    private void initCommentBar() {
        //提交
        binding.dEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends on the keyboard's send action or on a hardware Enter key-down; ignoring
                // key-up means one press sends once, and returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    viewModel.sendCom.execute();
                    return true;
                }
                return false;
            }
        });
        //点击评论
        binding.dCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus must move to the input before showing the soft keyboard, or the keyboard
                // has no target.
                binding.dEdit.requestFocus();
                KeyboardUtils.showSoftInput(binding.dEdit);
            }
        });
    }

    /**
     * Fills the image pager, dot indicator and date label from today's stock images; with no
     * images the pager, dots and date controls are all hidden.
     */
    public void initPics(PlayerMatchBean playerMatchBean) {
        // 获取图片列表
        List<String> pics = playerMatchBean.getToday_record().getToday_stock_img();
        if (pics != null && !pics.isEmpty()) {
            binding.picViewPager.setVisibility(View.VISIBLE);
            binding.dateControlLayout.setVisibility(View.VISIBLE);

            // 设置ViewPager2适配器
            binding.picViewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_stock_image_pager, parent, false);
                    // An empty anonymous ViewHolder subclass is used because
                    // RecyclerView.ViewHolder is abstract and this pager needs no extra fields.
                    return new RecyclerView.ViewHolder(view) {};
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ImageView imageView = holder.itemView.findViewById(R.id.stockImage);
                    
                    // 加载图片
                    GlideUtils.with(getActivity())
                            .displayImage(pics.get(position), imageView);
                    
                    // 设置点击事件
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the full-screen viewer over the whole list, starting at the
                            // tapped page.
                            CommonUtils.showBigPic(getActivity(), pics, position);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return pics.size();
                }
            });

            // 设置点状指示器
            setupDotIndicator(pics.size());

            // 设置页面切换监听器
            if (pageChangeCallback != null) {
                // Removes the callback from a previous load so only one listener updates the dots.
                binding.picViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    updateDotIndicator(position);
                }
            };
            binding.picViewPager.registerOnPageChangeCallback(pageChangeCallback);

            // 设置日期显示（MM/DD格式）
            if (playerMatchBean.getToday_record() != null && playerMatchBean.getToday_record().getStock_date() != null) {
                String fullDate = playerMatchBean.getToday_record().getStock_date();
                try {
                    // 从 YYYY-MM-DD 格式中提取 MM/DD 部分
                    String[] dateParts = fullDate.split("-");
                    if (dateParts.length >= 3) {
                        // 提取月份和日期，格式化为 MM/DD
                        String monthDay = dateParts[1] + "/" + dateParts[2];
                        binding.tvStockDate.setText(monthDay);
                    } else {
                        // 如果拆分失败，显示完整日期
                        binding.tvStockDate.setText(fullDate);
                    }
                } catch (Exception e) {
                    // 如果解析失败，显示完整日期
                    binding.tvStockDate.setText(fullDate);
                }
            }

            // 设置日期切换按钮点击事件
            binding.btnPrevDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Day navigation is left to the view model; the new day's data returns through
                    // dataComplete, which calls this method again.
                    viewModel.switchToPrevDay();
                }
            });

            binding.btnNextDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.switchToNextDay();
                }
            });
        } else {
            binding.picViewPager.setVisibility(View.GONE);
            // The dot row is hidden here too, because setupDotIndicator is not called on this
            // path.
            binding.dotIndicator.setVisibility(View.GONE);
            binding.dateControlLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置点状指示器
     */
    private void setupDotIndicator(int count) {
        // Old dots are cleared first so repeated loads never add dots to earlier ones.
        binding.dotIndicator.removeAllViews();
        // With zero or one image no indicator is needed, so the row is hidden and left empty.
        if (count <= 1) {
            binding.dotIndicator.setVisibility(View.GONE);
            return;
        }
        
        binding.dotIndicator.setVisibility(View.VISIBLE);
        
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot is 8dp square with 4dp on each side, converted to pixels by density; at
            // density 2.0 that gives 16px dots with 8px margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int)(8 * getResources().getDisplayMetrics().density),
                    (int)(8 * getResources().getDisplayMetrics().density)
            );
            params.setMargins(
                    (int)(4 * getResources().getDisplayMetrics().density),
                    0,
                    (int)(4 * getResources().getDisplayMetrics().density),
                    0
            );
            dot.setLayoutParams(params);
            
            // The first dot starts selected because a newly set pager shows page 0.
            if (i == 0) {
                dot.setImageResource(R.drawable.dot_indicator_selected);
            } else {
                dot.setImageResource(R.drawable.dot_indicator_unselected);
            }
            
            binding.dotIndicator.addView(dot);
        }
    }

    /**
     * 更新点状指示器
     */
    private void updateDotIndicator(int position) {
        // Marks only the dot at the selected position; a position outside the child range leaves
        // every dot unselected.
        int count = binding.dotIndicator.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView dot = (ImageView) binding.dotIndicator.getChildAt(i);
            if (i == position) {
                dot.setImageResource(R.drawable.dot_indicator_selected);
            } else {
                dot.setImageResource(R.drawable.dot_indicator_unselected);
            }
        }
    }

    public void initIncomeList() {
        // isSeeHide is true only when the stored signed-in user's id equals the profile's user_id,
        // so operation mode names appear only on the viewer's own records; this requires a stored
        // USER_INFO object.
        boolean isSeeHide = String.valueOf(MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class).getId()).equals(viewModel.user_id);
        //转化数据
        PointBean pointBean = new PointBean();
        List<PointBean.ListBean> listBeans = new ArrayList<>();
        // The records are copied before reversing, so the list used by the line chart keeps its
        // order.
        List<PlayerMatchBean.RecordsBean> futureList = new ArrayList<>(recordsBeanList);
        Collections.reverse(futureList);
        for (int i = 0; i < futureList.size(); i++) {
            PlayerMatchBean.RecordsBean recordsBean = futureList.get(i);
            PointBean.ListBean listBean = new PointBean.ListBean();
            listBean.setStock_date(recordsBean.getStock_date());
            listBean.setToday_income(recordsBean.getToday_income());
            listBean.setTotal_income(recordsBean.getTotal_income());
            // Date, daily income and total income are copied for every record, but the mode name
            // only when the viewer owns the profile.
            if (isSeeHide)
                listBean.setOpmode_name(recordsBean.getOpmode_name());
            listBeans.add(listBean);
        }
        pointBean.setList(listBeans);
        // CommonUtils turns the flat list into rows of cells, and each row's cell types decide the
        // layout in convert below.
        List<List<LossOrGainBean>> IncomeBeans = CommonUtils.getLossOrGainData(pointBean, false);
        // Once the adapter exists, only the rows are replaced; adding another divider on each load
        // would stack decorations.
        if (incomeAdapter != null) {
            incomeAdapter.setNewData(IncomeBeans);
        } else {
            binding.incomeList.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            // A transparent drawable keeps the divider's spacing while drawing nothing visible.
            itemDecoration.setDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.incomeList.addItemDecoration(itemDecoration);
            incomeAdapter = new BaseQuickAdapter<List<LossOrGainBean>, BaseViewHolder>(R.layout.item_lossorgain, IncomeBeans) {
                @Override
                protected void convert(BaseViewHolder helper, List<LossOrGainBean> item) {
                    //初始化
                    boolean isContainOpName = false;
                    // First pass: finds whether any period cell in the row has a mode name, so
                    // cells without one can be padded to the same line count.
                    for (LossOrGainBean hasOp : item) {
                        if ("1".equals(hasOp.getType()) && !TextUtils.isEmpty(hasOp.getOpmodeName())) {
                            isContainOpName = true;
                            break;
                        }
                    }
                    //值
                    for (int i = 0; i < item.size(); i++) {
                        LossOrGainBean bean = item.get(i);
                        // The switch reads type as a string code: "0" is the title cell, "2" is
                        // the weekly total and anything else is a period cell.
                        String type = bean.getType(); // 0 title (第一项) 1 period 2 week total
                        //赋值
                        switch (type) {
                            case "0":
                                // A title cell hides the first column view.
                                helper.setGone(R.id.lossOrGainTv1, false);
                                break;
                            case "2"://此项为周收益率
                                String content = "";
                                // The weekly rate goes into the last column as a two-line HTML
                                // label; a minus sign picks green and any other value red, for
                                // example "-1.5%" in green and "2.0%" in red.
                                if (bean.getRate().contains("-")) {
                                    content = "周收益<br/><font color='" + "#07B20B" + "'>" + bean.getRate() + "</font>";
                                } else {
                                    content = "周收益<br/><font color='" + "#FE1203" + "'>" + bean.getRate() + "</font>";
                                }
                                TextView t = helper.getView(R.id.lossOrGainTv7);
                                if (Build.VERSION.SDK_INT >= 24) {
                                    t.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    t.setText(Html.fromHtml(content));
                                }
                                break;
                            default:
                                // 正常文本 + 可选换行 + 可选操作模式
                                String normalText = (!TextUtils.isEmpty(bean.getRate())) ?
                                        bean.getDate() + "\n" + bean.getRate() : bean.getDate() + "\n-";

                                // 如果操作模式名称不为空，则力换行添加到文本（保证对齐）
                                if (!TextUtils.isEmpty(bean.getOpmodeName()))
                                    normalText = normalText + "\n" + bean.getOpmodeName();
                                else if (isContainOpName)
                                    normalText = normalText + "\n ";

                                // 处理背景色和文本颜色
                                String textColor = "#CACACA"; // 默认灰色

                                // Colour depends on the rate text. "-0.8%" turns green, "0.0%" and
                                // "0.00%" stay grey, any other non-empty rate is red, and an empty
                                // rate keeps the default grey.
                                if (!TextUtils.isEmpty(bean.getRate())) {
                                    if (bean.getRate().contains("-")) {
                                        textColor = "#07B20B"; // 负收益 - 绿色
                                    } else if (bean.getRate().equals("0.0%") || bean.getRate().equals("0.00%")) {
                                        textColor = "#CACACA"; // 零收益 - 灰色
                                    } else {
                                        textColor = "#FE1203"; // 正收益 - 红色
                                    }
                                }
                                //收益率
                                if (i == 1)
                                    CommonUtils.setTextAndBg(helper.getView(R.id.lossOrGainTv2), textColor, normalText);
                                else if (i == 2)
                                    CommonUtils.setTextAndBg(helper.getView(R.id.lossOrGainTv3), textColor, normalText);
                                else if (i == 3)
                                    CommonUtils.setTextAndBg(helper.getView(R.id.lossOrGainTv4), textColor, normalText);
                                else if (i == 4)
                                    CommonUtils.setTextAndBg(helper.getView(R.id.lossOrGainTv5), textColor, normalText);
                                else if (i == 5)
                                    CommonUtils.setTextAndBg(helper.getView(R.id.lossOrGainTv6), textColor, normalText);
                                // Only cell positions 1 to 5 map to columns Tv2 to Tv6; a period
                                // cell at any other position is not drawn.
                                break;
                        }
                    }
                }
            };
            // The adapter is attached only once, after the layout manager and divider are set.
            binding.incomeList.setAdapter(incomeAdapter);
        }

    }
}

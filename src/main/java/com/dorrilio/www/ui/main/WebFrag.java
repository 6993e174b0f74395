/*
 * Shows a web page or HTML article in a WebView, with an optional comment section, share sheet and
 * pay or sign-up bar. The arguments read in initParam decide the mode. initData and initWeb use
 * title to pick the text size and the pay mode, load url or content into the WebView, and request
 * the article when id is set. The LiveData observers in initViewObservable then react to the view
 * model's results. Article detail replaces the HTML and enables sharing, then comments are
 * fetched. Comment results build the list adapter once and later only swap its data. viewModel.pid
 * is shared between the list clicks and the input bar: it is 0 for a top-level comment, or holds
 * the comment id being replied to.
 */
package com.dorrilio.www.ui.main;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dorrilio.www.bean.ArticleDetailBean;
import com.dorrilio.www.bean.CommentBean;
import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.databinding.FragWebBinding;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;
import com.dorrilio.www.utils.ThreadUtil;
import com.dorrilio.www.wxapi.WxLoginUtil;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Fragment bound to FragWebBinding, with WebVM as its view model, exposed to the layout through
 * BR.viewModel.
 */
public class WebFrag extends BaseFragment<FragWebBinding, WebVM> {
    /**
     * Filled from the fragment arguments in initParam. Each may stay null when its key is absent,
     * and initWeb loads url and content only when they are non-null.
     */
    String url;
    String content;
    String title;
    String id;
    /**
     * Any non-null notice hides the comment bar, even when an article id is present.
     */
    String notice;
    /**
     * Appended after the HTML, so this script runs once the images before it are parsed. It
     * stretches each image to the view width and keeps its aspect ratio. It only affects pages
     * loaded through loadDataWithBaseURL; pages loaded by URL don't get it.
     */
    String js = "<script type=\"text/javascript\">" +
            "var imgs = document.getElementsByTagName('img');" +
            "for(var i = 0; i<imgs.length; i++){" +
            "imgs[i].style.width = '100%';" +
            "imgs[i].style.height = 'auto';" +
            "}" +
            "</script>";

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments every field keeps its null default.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            url = getArguments().getString("url");
            content = getArguments().getString("content");
            id = getArguments().getString("id");
            notice = getArguments().getString("notice");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_web;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WebVM initViewModel() {
        // Getting WebVM through ViewModelProviders scopes it to this fragment, so it survives
        // configuration changes; the factory supplies its constructor dependencies.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WebVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.title.setText(title);
        binding.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        initWeb();
        // The comment bar shows only for an article id that is not one of the two special titles
        // and has no notice. Only that branch sets articleId, which later gates loading comments
        // in the dataComplete observer.
        if(id==null||title.equals("报名参赛")||title.equals("访问系统")||notice!=null){
            //隐藏评论栏
            binding.commentDivider.setVisibility(View.GONE);
            binding.commentSection.setVisibility(View.GONE);
            binding.commentInputView.setVisibility(View.GONE);
        }else {
            viewModel.articleId = id;
            binding.commentDivider.setVisibility(View.VISIBLE);
            binding.commentSection.setVisibility(View.VISIBLE);
            binding.commentInputView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures the WebView for the current mode, then starts the loads. url, content and an
     * id-driven fetch can all apply: the later loadDataWithBaseURL calls replace whatever loaded
     * before them.
     */
    public void initWeb() {
        WebSettings settings = binding.webView.getSettings();
        settings.setSupportZoom(true);
        // Ordinary pages get the largest text size and a 260 percent text zoom. The two special
        // titles keep normal text size and switch on the pay bar logic instead.
        if (!title.equals("报名参赛") && !title.equals("访问系统")) {
            settings.setTextSize(WebSettings.TextSize.LARGEST);
            settings.setTextZoom(260);
        } else {
            // The sign-up title sets payType 2 and requests sign-up state; payView appears only
            // when signLive fires. The other special title sets payType 1 and shows payView at
            // once.
            if (title.equals("报名参赛")) {
                viewModel.payType = 2;
                viewModel.getSignup();
            } else {
                binding.payView.setVisibility(View.VISIBLE);
                viewModel.payType = 1;
            }
            settings.setTextSize(WebSettings.TextSize.NORMAL);
        }
        // Lays the page out at its declared viewport width and zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // JavaScript must be on for the image-fitting script in js and for the asset page that
        // renders PDFs.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Loading every clicked link in this same WebView and returning true keeps navigation
        // inside the fragment. It also builds the history that onKeyDown walks back through.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (url != null)
            if (!url.endsWith("pdf"))
                binding.webView.loadUrl(url);
            else {
                // Pinch zoom stays available for PDFs while the on-screen zoom buttons are hidden.
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                binding.webView.loadUrl("file:///android_asset/index.html?" + url);
            }
        // A null base URL means relative links and images in content are not resolved against any
        // site.
        if (content != null)
            binding.webView.loadDataWithBaseURL(null, content + js, "text/html", "utf-8", null);
        // The result arrives through dataComplete, whose observer reloads the WebView with the
        // fetched article.
        if (id != null)
            viewModel.getData(id);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each article result sets the title and reloads the HTML with the image script appended.
        // It also reveals the share button, which keeps a reference to this bean.
        viewModel.dataComplete.observe(this, new Observer<ArticleDetailBean>() {
            @Override
            public void onChanged(final ArticleDetailBean bean) {
                binding.title.setText(bean.getName());
                binding.webView.loadDataWithBaseURL(null, bean.getContent() + js, "text/html", "utf-8", null);
                binding.rightButton.setVisibility(View.VISIBLE);
                binding.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new bottom sheet is inflated on every tap, so no dialog state carries
                        // over between taps.
                        BottomSheetDialog bg = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
                        View bgView = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_share_layout, null);
                        bgView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bg.dismiss();
                            }
                        });
                        bgView.findViewById(R.id.share_single).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Downloads the article image to a file through Glide; preload
                                // starts the request without a view target. The listener decodes
                                // the file and posts the share call to the UI thread. Returning
                                // false lets Glide finish its normal handling. If the download
                                // fails, nothing is shared.
                                Glide.with(mContext)
                                        .downloadOnly()
                                        .load(bean.getImg())
                                        .addListener(new RequestListener<File>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(final File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                                try {
                                                    final Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                                    ThreadUtil.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            WxLoginUtil.shareWxSingle(mContext, bean.getUrl(), bean.getName(), bitmap);
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                return false;
                                            }
                                        })
                                        .preload();
                            }
                        });
                        // Same download, decode and post flow as the share_single button, but
                        // calls shareWxCircle instead.
                        bgView.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Glide.with(mContext)
                                        .downloadOnly()
                                        .load(bean.getImg())
                                        .addListener(new RequestListener<File>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(final File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                                try {
                                                    final Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                                    ThreadUtil.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            WxLoginUtil.shareWxCircle(mContext, bean.getUrl(), bean.getName(), bitmap);
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                return false;
                                            }
                                        })
                                        .preload();
                            }
                        });
                        bg.setContentView(bgView);
                        bg.show();
                    }
                });
                // articleId is set only when initData showed the comment bar, so pages without it
                // never request comments.
                if (viewModel.articleId != null)
                    viewModel.getArticleComment();
            }
        });
        // signup_done 1 disables the button as already signed up. Otherwise signup_status 0
        // disables it as closed. Any other values leave the button as the layout defines it.
        // payView is shown in every case.
        viewModel.signLive.observe(this, new Observer<SignUpBean>() {
            @Override
            public void onChanged(SignUpBean bean) {
                if (bean.getSignup_done() == 1) {
                    binding.payButton.setText("已报名");
                    binding.payButton.setEnabled(false);
                    binding.payButton.setBackgroundResource(R.drawable.shape_button_light_red);
                } else if (bean.getSignup_status() == 0) {
                    binding.payButton.setText("选手报名已结束");
                    binding.payButton.setEnabled(false);
                    binding.payButton.setBackgroundResource(R.drawable.shape_button_light_red);
                }
                binding.payView.setVisibility(View.VISIBLE);
            }
        });
        // Each emission sends the like request, marks dGood selected and shakes it. Animated
        // values run from 0 to 10, and CycleInterpolator(5) maps time through sin(2π·5·t). The
        // offset therefore swings between -10 and 10 pixels five times in 500 ms and ends back at
        // 0.
        viewModel.zanLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewModel.toArticleZan();
                binding.dGood.setSelected(true);
                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        binding.dGood,
                        View.TRANSLATION_Y.getName(),
                        0, 10);
                animator.setDuration(500);
                animator.setInterpolator(new CycleInterpolator(5));
                animator.start();
            }
        });
        viewModel.zanComplete.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The same count string goes to both like counters.
                binding.dZan.setText("" + s);
                binding.dZanNum.setText("" + s);
            }
        });
        // Every comment result hides the keyboard, updates both comment counters, clears the input
        // and resets pid to 0. The next send is therefore top-level unless a reply is chosen
        // again.
        viewModel.commentComplete.observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(final CommentBean bean) {
                KeyboardUtils.hideSoftInput(getActivity());
                binding.dComment.setText("" + bean.getTotal());
                binding.dCommentNum.setText("" + bean.getTotal());
                binding.dEdit.setText("");
                binding.dEdit.setHint("写留言...");
                viewModel.pid = 0;
                // The adapter, its click listeners and the scroll listener are created only on the
                // first result. Later results replace the list data through setNewData.
                if (binding.commentList.getAdapter() == null) {
                    binding.commentList.setLayoutManager(new LinearLayoutManager(mContext));
                    final BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<CommentBean.ListBean, BaseViewHolder>(R.layout.item_rankcomment, bean.getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, CommentBean.ListBean item) {
                            CommentBean.ListBean bean1 = item;
                            GlideUtils.with(getActivity()).displayImage(bean1.getUser_avatar(), ((ImageView) helper.getView(R.id.cHead)));
                            helper.setText(R.id.cName, bean1.getUser_name());
                            helper.setText(R.id.cContent, bean1.getContent());
                            helper.addOnClickListener(R.id.cPinglun);
                            helper.addOnClickListener(R.id.cHead);
                            helper.addOnClickListener(R.id.cName);

                            // Replies are shown in a nested list only when the comment has any;
                            // otherwise that view is hidden.
                            if (bean1.getChildren().size() > 0) {
                                helper.setGone(R.id.reComment, true);
                                RecyclerView recyclerView = helper.getView(R.id.reComment);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                recyclerView.setAdapter(new BaseQuickAdapter<CommentBean.ListBean.ChildrenBean, BaseViewHolder>(R.layout.item_recomment, bean1.getChildren()) {

                                    @Override
                                    protected void convert(BaseViewHolder helper, CommentBean.ListBean.ChildrenBean childrenBean) {
                                        TextView rText = (TextView) helper.getView(R.id.rText);
                                        // Both names and content are escaped before going into the
                                        // font markup. A name like "a<b" then shows literally
                                        // instead of being read as a tag.
                                        String str = "<font color='#FE1203'>" + htmlText(childrenBean.getUser_name()) + "：</font><font color='#666666'>" + htmlText(childrenBean.getContent()) + "</font>";
                                        // API 24 and later use the flags overload with 0, the
                                        // legacy parsing mode. Older versions use the
                                        // single-argument form.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            rText.setText(Html.fromHtml(str, 0));
                                        } else {
                                            rText.setText(Html.fromHtml(str));
                                        }
                                        // Tapping a reply opens UserHomeFrag with the reply's id,
                                        // and with its user id as both record_id and user_id.
                                        rText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id", "" + childrenBean.getId());
                                                bundle.putString("record_id", "" + childrenBean.getUser_id());
                                                bundle.putString("user_id", "" + childrenBean.getUser_id());
                                                startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
                                            }
                                        });
                                    }
                                });
                            } else {
                                helper.setGone(R.id.reComment, false);
                            }
                            helper.setText(R.id.cDes, "" + bean1.getCtime());
                            // The delete button is shown and clickable only when the comment's
                            // numeric user_id equals viewModel.userInfoId.
                            if (Integer.parseInt(bean1.getUser_id()) == viewModel.userInfoId) {
                                helper.setGone(R.id.cDel, true);
                                helper.addOnClickListener(R.id.cDel);
                            } else {
                                helper.setGone(R.id.cDel, false);
                            }
                        }
                    };
                    binding.commentList.setAdapter(baseQuickAdapter);
                    // Handles the buttons inside a top-level row. cDel deletes the comment by id.
                    // cPinglun switches to reply mode by storing the comment id in pid and showing
                    // a reply hint. cHead and cName open the author's page.
                    baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            CommentBean.ListBean item = (CommentBean.ListBean) adapter.getData().get(position);
                            switch (view.getId()) {
                                case R.id.cDel:
                                    viewModel.delArticleComment(Integer.parseInt(item.getId()));
                                    break;
                                case R.id.cPinglun:
                                    binding.dEdit.setHint("回复" + item.getUser_name());
                                    viewModel.pid = Integer.parseInt(item.getId());
                                    KeyboardUtils.showSoftInput(binding.dEdit);
                                    break;
                                case R.id.cHead:
                                case R.id.cName:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + item.getId());
                                    bundle.putString("record_id", "" + item.getUser_id());
                                    bundle.putString("user_id", "" + item.getUser_id());
                                    startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
                                    break;
                            }
                        }
                    });
                    // Tapping elsewhere on a row leaves reply mode: the hint goes back to the
                    // default and pid returns to 0.
                    baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            binding.dEdit.setHint("写留言...");
                            viewModel.pid = 0;
                        }
                    });
                    // Paging is driven by the outer scroll view. When scrolling down reaches the
                    // point where it cannot scroll further (canScrollVertically(1) is false), the
                    // next page is requested, unless a load is running or no more pages remain.
                    binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            if (scrollY > oldScrollY) {
                                if (!v.canScrollVertically(1) && !viewModel.isLoadingComment && viewModel.hasMoreComments) {
                                    // 滚动到底部，加载下一页评论
                                    viewModel.getArticleComment(false);
                                }
                            }
                        }
                    });
                } else {
                    ((BaseQuickAdapter) binding.commentList.getAdapter()).setNewData(bean.getList());
                }
            }
        });
        // Input bar listeners are attached once here, independent of any comment result.
        initCommentBar();
    }

    /**
     * null becomes the literal text "null". Other text has its HTML special characters such as <,
     * >, & and quotes replaced by entities.
     */
    private static String htmlText(String text) {
        return text == null ? "null" : TextUtils.htmlEncode(text);
    }

    /**
     * Wires the comment input so a comment can be sent from the keyboard, and so the comment
     * button focuses the input.
     */
    private void initCommentBar() {
        binding.dEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboards report IME_ACTION_SEND with a null event, so event is checked
                // before use. A hardware Enter sends only on key down, so one press does not send
                // twice. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The input box is cleared in the commentComplete observer, not here.
                    viewModel.sendCom.execute();
                    return true;
                }
                return false;
            }
        });

        // Focus must be requested before showSoftInput, or the keyboard has no target view.
        binding.dCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dEdit.requestFocus();
                KeyboardUtils.showSoftInput(binding.dEdit);
            }
        });
    }

    /**
     * Not an override, so it runs only when the host activity forwards key events here. Back steps
     * through the WebView's own history while it has entries. Every other case is passed to the
     * activity's onKeyDown.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键
            if (binding.webView.canGoBack()) //表示按返回键时的操作
            {
                binding.webView.goBack();
                return true;
            }
        }
        return super.getActivity().onKeyDown(keyCode, event);
    }
}

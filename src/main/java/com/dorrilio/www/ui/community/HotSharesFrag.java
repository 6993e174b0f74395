/*
 * Shows a paged, ranked list of stocks with holder counts for a chosen trading date, along with a
 * date picker, a sort toggle, an expert-comment title and a share sheet. Loading starts in
 * initData with viewModel.getDate(). The view model chains the date request into the comment check
 * and then into getData(true). Each finished or failed page request fires dataComplete, and this
 * fragment answers it by redrawing the adapter. The adapter is built over viewModel.allData
 * itself, so the view model fills the shared list in place and the fragment only redraws. Layout
 * clicks reach the view model as commands, and the ones that need a dialog or picker come back
 * here as SingleLiveEvents.
 */
package com.dorrilio.www.ui.community;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.HotSharesBean;
import com.dorrilio.www.databinding.FragHotsharesBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.DateUtils;
import com.dorrilio.www.utils.RetrofitClient;
import com.dorrilio.www.utils.ThreadUtil;
import com.dorrilio.www.wxapi.WxLoginUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotSharesFrag extends BaseFragment<FragHotsharesBinding, HotSharesVM> {

    /**
     * Created in initData and read by the dataComplete observer, which does nothing while this is
     * still null.
     */
    BaseQuickAdapter adapter;
    /**
     * Built on the first date click and reused afterwards, so it keeps the last chosen date
     * between openings.
     */
    TimePickerView pvTime;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotshares;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HotSharesVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HotSharesVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Runs after every page request, whether it succeeded or failed. The empty view is
        // switched on only when allData has no rows, for example after a refresh for a date with
        // no results clears the list. notifyDataSetChanged is needed because the view model
        // changed the adapter's list directly.
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    if(viewModel.allData.size() == 0){
                        adapter.isUseEmpty(true);
                    } else {
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.dateClickLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                // setType enables only the year, month and day columns. On selection, dateString
                // and stock_date get the same formatted date, because getData reads dateString
                // while getNb and sharing read stock_date. The picker is then moved to that date
                // so it reopens there. getData(true) reloads from page 1, and getNb calls
                // getData(true) again when its own request ends.
                if(pvTime == null) {
                    //时间选择器
                    pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            viewModel.dateString.set(DateUtils.dateToString(date));
                            viewModel.stock_date = DateUtils.dateToString(date);
                            pvTime.setDate(DateUtils.getCalendar(DateUtils.dateToLong(date)));
                            viewModel.getData(true);
                            viewModel.getNb();
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                    pvTime.show();
                } else {
                    pvTime.show();
                }
            }
        });

        viewModel.NbComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                // true means the one-item comment request for stock_date returned at least one
                // entry; false covers an empty list and a failed request.
                if(value){
                    binding.nbTitle.setVisibility(View.VISIBLE);
                    binding.nbTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    // setFlags above replaced every paint flag with the underline flag alone, so
                    // anti-aliasing has to be turned back on.
                    binding.nbTitle.getPaint().setAntiAlias(true);
                    binding.nbTitle.setText("今日牛人点评");
                } else {
                    binding.nbTitle.setVisibility(View.GONE);
                }
            }
        });

        viewModel.shareClickLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The shared page URL carries the currently selected stock_date, so it points at
                // the same day as the list. A new bottom sheet is built on each share click.
                // Cancel dismisses it, and the two buttons call WxLoginUtil's single and circle
                // share methods on the UI thread with this URL.
                String shareUrl = RetrofitClient.baseUrl + "/topic/wzb/wzb/hot.html?stock_date=" + viewModel.stock_date;
                //底部弹窗
                BottomSheetDialog bg =new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_share_layout,null);
                view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bg.dismiss();
                    }
                });
                //分享到微信好友
                view.findViewById(R.id.share_single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WxLoginUtil.shareWxSingle(mContext,shareUrl,"热门股票",null);
                            }
                        });
                    }
                });
                //分享到朋友圈
                view.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WxLoginUtil.shareWxCircle(mContext,shareUrl,"热门股票",null);
                            }
                        });
                    }
                });
                bg.setContentView(view);
                bg.show();
            }
        });

        viewModel.sortClickLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Toggles between "0" and "1", and any other value becomes "0". The new value is
                // sent with the next request, and the list reloads from page 1 so every page
                // follows the new order.
                if(viewModel.fund_rank.equals("0")){
                    viewModel.fund_rank = "1";
                } else {
                    viewModel.fund_rank = "0";
                }
                viewModel.getData(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Starts the load chain: the date first, then the comment check, then the first page of
        // the list.
        viewModel.getDate();

        //刷新与加载更多
        binding.sharesrefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both indicators are closed at once rather than when the request ends; the end of
                // the request is reported later through dataComplete.
                binding.sharesrefreshLL.finishLoadMore();
                // getData(false) moves to the next page and appends to it; getData(true) resets to
                // page 1 and replaces the list once the response arrives.
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.sharesrefreshLL.finishRefresh();
                viewModel.getData(true);
            }
        });
        binding.sharesList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds viewModel.allData as its data, so its rows follow whatever the view
        // model adds or clears.
        binding.sharesList.setAdapter(adapter = new BaseQuickAdapter<HotSharesBean.ListBean,BaseViewHolder>(R.layout.item_hotshares, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, HotSharesBean.ListBean item) {
                // The first three positions show the medal images r1 to r3 and hide the number
                // text. From position 3 on, the text shows the one-based rank, so position 3
                // displays "4". setGone's flag means visible, so true shows the view.
                if(helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.share_num_tv, false);
                    helper.setGone(R.id.share_num, true);
                    helper.setImageResource(R.id.share_num, R.drawable.r1);
                } else if(helper.getAdapterPosition() == 1) {
                    helper.setGone(R.id.share_num_tv, false);
                    helper.setGone(R.id.share_num, true);
                    helper.setImageResource(R.id.share_num, R.drawable.r2);
                } else if(helper.getAdapterPosition() == 2) {
                    helper.setGone(R.id.share_num_tv, false);
                    helper.setGone(R.id.share_num, true);
                    helper.setImageResource(R.id.share_num, R.drawable.r3);
                } else {
                    helper.setGone(R.id.share_num_tv, true);
                    helper.setGone(R.id.share_num, false);
                    helper.setText(R.id.share_num_tv,""+ (helper.getAdapterPosition() + 1));
                }
                //股票名称
                helper.setText(R.id.shares_name, item.getStock_name());
                //持仓人数
                TextView textView = helper.getView(R.id.shares_have);
                // The holder count is wrapped in red, enlarged font markup followed by the unit
                // text. Html.fromHtml with a mode flag exists only from API 24, so older devices
                // use the one-argument form.
                String str = "<font color='#FE1203'><big>"+item.getCount()+"</big></font>人持仓";
                if(Build.VERSION.SDK_INT>=24){
                    textView.setText(Html.fromHtml(str,Html.FROM_HTML_MODE_LEGACY));
                }else{
                    textView.setText(Html.fromHtml(str));
                }
                //持仓资金量
                if(!TextUtils.isEmpty(item.getTotal_fund())){
                    double fund = Double.parseDouble(item.getTotal_fund());
                    helper.setText(R.id.shares_fund, CommonUtils.getTwoDouble(fund) + "w");
                } else {
                    helper.setText(R.id.shares_fund, "");
                }
                //股票代码及描述
                helper.setText(R.id.shares_des, item.getStock_code() + " " + item.getStock_desc().replace("\n", ""));
                helper.setText(R.id.shares_des1, "");
                //昨日持仓人数
                helper.setText(R.id.shares_yes_have, "昨日:" + item.getYes_count() + "人");
            }
        });
        showLoadView(adapter);

        //设置item的点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the row id, the selected date from dateString, the stock
                // name as its title and the whole row bean. putSerializable requires
                // HotSharesBean.ListBean to stay Serializable.
                Bundle bundle = new Bundle();
                bundle.putString("id","" + viewModel.allData.get(position).getId());
                bundle.putString("date",viewModel.dateString.get());
                bundle.putString("title",viewModel.allData.get(position).getStock_name());
                bundle.putSerializable("bean", viewModel.allData.get(position));
                startContainerActivity(SharesDetailFrag.class.getCanonicalName(), bundle);
            }
        });

    }
}

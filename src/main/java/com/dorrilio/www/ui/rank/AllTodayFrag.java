/*
 * Shows a user's daily trading records as a refreshable list of cards. It copies the record and
 * user ids from its arguments into AllTodayVM and hands the view model's allData list itself to
 * the adapter, so the view model fills the very list the adapter draws. Refresh and load-more both
 * call getRecord, and the dataComplete event is where the list is redrawn and the empty view
 * switched on or off. Each card builds its own three-column image grid, and tapping an image opens
 * a full-size viewer.
 */
package com.dorrilio.www.ui.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.RecordBean;
import com.dorrilio.www.databinding.FragAlltodayBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AllTodayFrag extends BaseFragment<FragAlltodayBinding, AllTodayVM> {
    /**
     * Built once in initData and shared by every card's image grid. removeItemDecoration in
     * convert finds it by identity, so keeping a single instance stops spacing from stacking up on
     * recycled cards.
     */
    GridItemDecoration gridItemDecoration;
    BaseQuickAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_alltoday;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AllTodayVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AllTodayVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                // Fires once per request, on success or failure, and its value goes unused.
                // allData has already been changed in place, so notifyDataSetChanged is what makes
                // those changes visible. The empty view is enabled only when the list holds no
                // items.
                if(adapter!=null){
                    showEmptyView(adapter, 0);
                    if(viewModel.allData.size()==0){
                        adapter.isUseEmpty(true);
                    }else{
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Both ids are sent with every request, so they must be set before the first getRecord
        // call below.
        viewModel.id = getArguments().getString("id");
        viewModel.user_id = getArguments().getString("user_id");
        gridItemDecoration = new GridItemDecoration(getActivity(), 20);
        binding.arefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Spinners are stopped at once, before the request is made, and the list itself
                // updates later through dataComplete. Load-more fetches the next page, and refresh
                // fetches page one.
                binding.arefreshLL.finishLoadMore();
                viewModel.getRecord(false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.arefreshLL.finishRefresh();
                viewModel.getRecord(true);
            }
        });

        binding.aList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter draws viewModel.allData itself, not a copy, so that field must not be
        // reassigned in the view model, or the adapter would keep showing the old list.
        binding.aList.setAdapter(adapter = new BaseQuickAdapter<RecordBean.ListBean, BaseViewHolder>(R.layout.item_userhomecard, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, RecordBean.ListBean item) {
                helper.setText(R.id.record_title, item.getStock_date() + " (今日收益");
                // The sign is read from the value's text. Anything containing a minus sign gets
                // the first color, and everything else, zero included, gets the second. Total
                // income below uses the same test.
                if (item.getToday_income().toString().contains("-")) {
                    helper.setTextColor(R.id.record_title2, Color.parseColor("#07B20B"));
                } else {
                    helper.setTextColor(R.id.record_title2, Color.parseColor("#FE1203"));
                }
                helper.setText(R.id.record_title2, item.getToday_income().toString());
                helper.setText(R.id.record_fund, "资产：" + item.getToday_fund() + "w (总收益");
                if (item.getTotal_income().toString().contains("-")) {
                    helper.setTextColor(R.id.record_fund2, Color.parseColor("#07B20B"));
                } else {
                    helper.setTextColor(R.id.record_fund2, Color.parseColor("#FE1203"));
                }
                helper.setText(R.id.record_fund2, item.getTotal_income().toString());
                // Each holding is written as name(fundw) followed by a space, so two holdings give
                // A(3w) B(5w) . In this adapter setGone(id, true) shows a view and false removes
                // it from the layout.
                if (item.getToday_stock().size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (RecordBean.ListBean.TodayStockBean list : item.getToday_stock()
                    ) {
                        sb.append(list.getName() + "(" + list.getFund() + "w)");
                        sb.append(" ");
                    }
                    helper.setText(R.id.record_have, "持仓：" + sb.toString());
                    helper.setGone(R.id.record_have, true);
                } else {
                    helper.setGone(R.id.record_have, false);
                }
                // Text lines appear only for non-null, non-empty values, and the else branches
                // hide text left over on recycled cards.
                if (item.getExperience() != null && !"".equals(item.getExperience())) {
                    helper.setText(R.id.record_think, "今日反思：" + item.getExperience());
                    helper.setGone(R.id.record_think, true);
                } else {
                    helper.setGone(R.id.record_think, false);
                }
                if (item.getWanzhu_comment() != null && !"".equals(item.getWanzhu_comment())) {
                    helper.setText(R.id.record_ask, "顽主点评：" + item.getWanzhu_comment());
                    helper.setGone(R.id.record_ask, true);
                } else {
                    helper.setGone(R.id.record_ask, false);
                }
                // A recycled card may still hold the last item's grid layout, decoration and
                // adapter, so each bind resets all three before choosing what to show.
                RecyclerView cardPics = helper.getView(R.id.cardPics);
                cardPics.setLayoutManager(new GridLayoutManager(mContext, 3));
                cardPics.removeItemDecoration(gridItemDecoration);
                if (item.getToday_stock_img() != null && item.getToday_stock_img().size() > 0) {
                    helper.setGone(R.id.cardPics, true);
                    final BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, item.getToday_stock_img()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            GlideUtils.with().displayImage(item + "", (ImageView) helper.getView(R.id.iv_sel));
                            helper.setVisible(R.id.iv, false);
                            helper.setVisible(R.id.iv_sel, true);
                        }
                    };
                    cardPics.addItemDecoration(gridItemDecoration);
                    cardPics.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                            CommonUtils.showBigPic(getActivity(), item.getToday_stock_img(), position);
                        }
                    });
                } else {
                    // Clearing the adapter stops a recycled grid from showing the previous card's
                    // images.
                    cardPics.setAdapter(null);
                    helper.setGone(R.id.cardPics, false);
                }
                helper.setText(R.id.record_comment_num, item.getComments_count());
                helper.setText(R.id.record_zan_num, item.getZans_count());
            }
        });
        // The loading view stays until the first dataComplete, and this first load runs as a
        // refresh of page one.
        showLoadView(adapter);
        viewModel.getRecord(true);
    }

}

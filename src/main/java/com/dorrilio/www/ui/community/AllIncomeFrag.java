/*
 * Shows one player's daily income records, passed in as a serialized bean, as a list where each
 * row nests a list of that day's stocks. initData copies and reverses the records into allDataHead
 * before initList builds the adapters, and the outer adapter reads that same list. Each row shows
 * a date, a colour-coded income figure and, per stock, its name, code, fund, money and share of
 * the day's fund. Pull-to-refresh and load-more are switched off.
 */
package com.dorrilio.www.ui.community;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.databinding.FragAllincomeBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AllIncomeFrag extends BaseFragment<FragAllincomeBinding,AllIncomeVM> {

    GridItemDecoration gridItemDecoration;

    /**
     * Backing list of the outer adapter, which holds this same reference, so later changes need a
     * notify call on adapterHead to show.
     */
    public List<PlayerMatchBean.RecordsBean> allDataHead=new ArrayList<>();
    BaseQuickAdapter adapterHead ;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_allincome;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public AllIncomeVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AllIncomeVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // The arguments must be non-null and hold a RecordListBean under "bean", or this throws
        // before any list is built.
        PlayerMatchBean.RecordListBean recordListBean = (PlayerMatchBean.RecordListBean) arguments.getSerializable("bean");
        allDataHead.addAll(recordListBean.getRecordsBeans());
        // Reverses the server order for display, so records [a, b, c] appear as c, b, a.
        Collections.reverse(allDataHead);
        // Must run after allDataHead is filled, since the adapter is built over it here.
        initList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }


    public void initList() {
        gridItemDecoration=new GridItemDecoration(getActivity(),20);
        // With both gestures off, the listener below only closes an indicator if one is ever
        // started.
        binding.frefreshLLall.setEnableRefresh(false);
        binding.frefreshLLall.setEnableLoadMore(false);
        binding.frefreshLLall.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.frefreshLLall.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.frefreshLLall.finishRefresh();
            }
        });


        binding.followListall.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is kept in a field so the item click listener can be attached after
        // setAdapter.
        binding.followListall.setAdapter(adapterHead = new BaseQuickAdapter(R.layout.item_allincome,allDataHead) {

            @Override
            protected void convert(BaseViewHolder holder, Object item) {

                PlayerMatchBean.RecordsBean bean= (PlayerMatchBean.RecordsBean) item;

                holder.setText(R.id.allDate,bean.getStock_date());

                TextView textView = holder.getView(R.id.allIncome);
                // green for a loss, grey for zero, red for a gain
                int  t=0;
                // The loss check is a plain text search, so it runs first and any value containing
                // a minus, even "-0%", gets the loss colour.
                if(bean.getToday_income().toString().contains("-")){
                    t=Color.parseColor("#05A43B");
                }else{
                    // Only the exact texts "0%" and "0.0%" count as zero, so "0.00%" falls through
                    // to the gain colour.
                    if(bean.getToday_income().equals("0%")||bean.getToday_income().equals("0.0%")){
                        t=Color.parseColor("#A8A8A8");
                    }else{
                        t=Color.parseColor("#FE1203");
                    }
                }
                textView.setText("收益 "+bean.getToday_income());
                textView.setTextColor(t);
                RecyclerView recyclerView = holder.getView(R.id.allList);
                // A new layout manager and adapter are made on every bind, so the nested list is
                // rebuilt each time a row scrolls into view.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(new  BaseQuickAdapter(R.layout.item_item_allincome,bean.getToday_stock()) {
                    @Override
                    protected void convert(BaseViewHolder holder, Object item) {
                        PlayerMatchBean.RecordsBean.TodayStockBean todayStockBean= (PlayerMatchBean.RecordsBean.TodayStockBean) item;
                        holder.setText(R.id.ii_txt1,todayStockBean.getName());
                        if(TextUtils.isEmpty(todayStockBean.getCode())){
                            holder.setText(R.id.ii_txt2,"");
                        }else{
                            holder.setText(R.id.ii_txt2,todayStockBean.getCode());
                        }

                        // An empty or null fund leaves the cell blank; the zero texts "0" and
                        // "0.0" get a fixed label instead of the number.
                        if(TextUtils.isEmpty(todayStockBean.getFund())){
                            holder.setText(R.id.ii_txt3,"");
                        }else{
                            if(todayStockBean.getFund().equals("0")||todayStockBean.getFund().equals("0.0")){
                                holder.setText(R.id.ii_txt3,"清仓");
                            }else{
                                holder.setText(R.id.ii_txt3,todayStockBean.getFund());
                            }
                        }

                        if(TextUtils.isEmpty(todayStockBean.getMoney())){
                            holder.setText(R.id.ii_txt3_2,"");
                        }else{
                            TextView textView2 = holder.getView(R.id.ii_txt3_2);
                            setTextAndColor(todayStockBean.getMoney(),textView2);

                        }

                        // share of this stock in the day's fund, as a percentage
                        try {
                            // For fund "250" and a day fund of 1000 the share is 250 / 1000 * 100
                            // = 25 before getTwoDouble formats it. An empty or non-numeric fund
                            // makes parseDouble throw and leaves the cell blank. A zero day fund
                            // gives Infinity or NaN from the double division rather than an
                            // exception.
                            holder.setText(R.id.ii_txt4, CommonUtils.getTwoDouble((Double.parseDouble(todayStockBean.getFund())/bean.getToday_fund())*100)+"%");
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            holder.setText(R.id.ii_txt4,"");
                        }


                    }
                });

            }
        });

        adapterHead.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }

        });
}






}

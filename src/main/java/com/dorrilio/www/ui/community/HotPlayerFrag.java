/*
 * Shows a paged ranking of players in a pull-to-refresh list whose adapter is backed directly by
 * the view model's allData list. Loading runs in a fixed order: initData asks for the server date,
 * the timeComplete event that follows triggers the first page, and every dataComplete makes the
 * adapter re-render. dataComplete arrives after a success or an error, and each time it also sets
 * the empty state. Pull-down and pull-up call getData with true or false. Tapping a row opens
 * UserHomeFrag in a container activity with that row's ids.
 */
package com.dorrilio.www.ui.community;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.HotPlayerBean;
import com.dorrilio.www.databinding.FragHotplayerBinding;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotPlayerFrag extends BaseFragment<FragHotplayerBinding, HotPlayerVM> {
    /**
     * Assigned in initData. The dataComplete observer skips all of its work while this is still
     * null.
     */
    BaseQuickAdapter adapter;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotplayer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HotPlayerVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HotPlayerVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The first page is requested only after the server date arrives, so the first page is
        // fetched with that date rather than the device date.
        viewModel.timeComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.getData(true);
            }
        });
        // The view model has already changed allData in place, so this only has to choose the
        // empty state and redraw. An empty list turns the empty view on, and any rows turn it off.
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean match) {
                if(adapter!=null){
                    showEmptyView(adapter,0);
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
        // Starts the load chain. The list itself is fetched later, from the timeComplete observer.
        viewModel.getDate();
        binding.prefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed at once, before the request is sent, so it never
                // waits for the network. onRefresh does the same.
                binding.prefreshLL.finishLoadMore();
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.prefreshLL.finishRefresh();
                viewModel.getData(true);
            }
        });
        binding.pList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds the same list object as viewModel.allData. The view model must change
        // that list in place, not replace it, for new rows to appear.
        binding.pList.setAdapter(adapter = new BaseQuickAdapter<HotPlayerBean.ListBean, BaseViewHolder>(R.layout.item_hotplayer, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, HotPlayerBean.ListBean item) {
                // Adapter positions 0 to 2 show the rank images r1 to r3 in place of the number
                // text. From position 3 on, the text shows the position plus one, so position 3
                // reads 4.
                if(helper.getAdapterPosition()==0){
                    helper.setGone(R.id.player_num_tv,false);
                    helper.setGone(R.id.player_num,true);
                    helper.setImageResource(R.id.player_num,R.drawable.r1);
                }else if(helper.getAdapterPosition()==1){
                    helper.setGone(R.id.player_num_tv,false);
                    helper.setGone(R.id.player_num,true);
                    helper.setImageResource(R.id.player_num,R.drawable.r2);
                }else if(helper.getAdapterPosition()==2){
                    helper.setGone(R.id.player_num_tv,false);
                    helper.setGone(R.id.player_num,true);
                    helper.setImageResource(R.id.player_num,R.drawable.r3);
                }else{
                    helper.setGone(R.id.player_num_tv,true);
                    helper.setGone(R.id.player_num,false);
                    helper.setText(R.id.player_num_tv,""+(helper.getAdapterPosition()+1));
                }
                helper.setText(R.id.player_name,item.getPlayer_name());
                helper.setText(R.id.player_badge,"");
                TextView tv = helper.getView(R.id.player_follow);
                // The follow count is built as HTML so it can be enlarged and coloured. From
                // Android N on, fromHtml takes FROM_HTML_MODE_LEGACY; the one-argument form covers
                // older versions.
                String tt = "关注 <font color='#FE1203'><big>"+item.getCount()+"</big></font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv.setText(Html.fromHtml(tt, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv.setText(Html.fromHtml(tt));
                }
                LabelsView labelsView = helper.getView(R.id.plabels);
                // Both branches set visibility, so a recycled row never keeps the labels of an
                // earlier item.
                if(item.getStyle()!=null && item.getStyle().size()>0){
                    labelsView.setLabels(item.getStyle());
                    labelsView.setVisibility(View.VISIBLE);
                }else{
                    labelsView.setVisibility(View.GONE);
                }
                TextView tv2 = helper.getView(R.id.player_fund);
                String incomeColor = "#FE1203";
                // A minus sign anywhere in the income or win-rate text switches that figure to the
                // second colour. For example, an income of -3.2 gets #07B20B, while 5.1 keeps
                // #FE1203.
                if(item.getTotal_income().contains("-")) incomeColor ="#07B20B";
                String rateColor = "#FE1203";
                if(item.getWin_rate().contains("-")) rateColor ="#07B20B";
                String tt2 =  "资产 <font color='#666666'><big>"+item.getToday_fund()+"</big></font>w　"+
                        "总收益 <font color='"+incomeColor+"'><big>"+item.getTotal_income()+"</big></font>　"+
                        "胜率 <font color='"+rateColor+"'><big>"+item.getWin_rate()+"</big></font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv2.setText(Html.fromHtml(tt2, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv2.setText(Html.fromHtml(tt2));
                }
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes allData directly. record_id and user_id both take the
                // row's getId value, while id takes its match id.
                bundle.putString("id", viewModel.allData.get(position).getMatch_id());
                bundle.putString("record_id",""+viewModel.allData.get(position).getId());
                bundle.putString("user_id",""+viewModel.allData.get(position).getId());
                startContainerActivity(UserHomeFrag.class.getCanonicalName(),bundle);
            }
        });
        // Called once the adapter is attached, before any data has arrived.
        showLoadView(adapter);
    }
}

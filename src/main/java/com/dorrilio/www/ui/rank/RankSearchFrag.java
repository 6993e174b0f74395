/*
 * Shows a fixed list of four competition titles, and each row carries the same four labels in a
 * LabelsView. Neither the view model nor the network is used, and the refresh and load-more
 * listeners only end their animations.
 */
package com.dorrilio.www.ui.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.FragRanksearchBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RankSearchFrag extends BaseFragment<FragRanksearchBinding, RankSearchVM> {
    BaseQuickAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_ranksearch;
    }

    @Override
    public int initVariableId() {
        // The layout variable id used for the view model is BR.ViewModel, written exactly as it
        // stands.
        return BR.ViewModel;
    }

    @Override
    public RankSearchVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RankSearchVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // No data is loaded; the footer animation ends right away.
                binding.refreshLL.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                binding.refreshLL.finishRefresh();
            }
        });
        // Static row data; the row binder below never reads the item text.
        List<String> list = new ArrayList<>();
        list.add("第48届顽主杯实盘大赛");
        list.add("第49届顽主杯实盘大赛");
        list.add("第50届顽主杯实盘大赛");
        list.add("第51届顽主杯实盘大赛");
        binding.searchList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.searchList.setAdapter(adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                LabelsView sLabels = helper.getView(R.id.slabels);
                // A new label list is built on every bind, so every row shows the same four labels
                // whatever its item.
                List<String> list = new ArrayList<>();
                list.add("短线");
                list.add("重仓");
                list.add("第50赛");
                list.add("杯实盘大赛");
                sLabels.setLabels(list);
            }
        });
        showLoadView(adapter);
    }

}

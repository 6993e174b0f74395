/*
 * Shows HideVM's user list, with avatar and username, in a RecyclerView whose adapter wraps
 * viewModel.allData directly, so changes the view model makes appear after notifyDataSetChanged.
 * Each onResume reloads the list with getData(true). The dataComplete event then switches the
 * adapter from its loading view to either the rows or an empty view. Tapping a row opens
 * UserHomeFrag in a container activity.
 */
package com.dorrilio.www.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.HideBean;
import com.dorrilio.www.databinding.FragHideBinding;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.RoundImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HideFrag extends BaseFragment<FragHideBinding, HideVM> {


    /**
     * Null until initData assigns it, which is why the dataComplete observer checks it first.
     */
    BaseQuickAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HideVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HideVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (adapter != null) {
                    // Installs the empty view, then enables it only when allData has no entries,
                    // so an empty reply shows the placeholder instead of the loading view.
                    showEmptyView(adapter, 0);
                    if (viewModel.allData.size() == 0)
                        adapter.isUseEmpty(true);
                    else
                        adapter.isUseEmpty(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both pull gestures are switched off, so onLoadMore runs only if load-more is enabled
        // again; the full reload happens in onResume instead.
        binding.blackrefreshLL.setEnableRefresh(false);
        binding.blackrefreshLL.setEnableLoadMore(false);
        binding.blackrefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.blackrefreshLL.finishLoadMore();
                // Passing false keeps the existing rows and appends the new result after them.
                viewModel.getData(false);
            }
        });

        binding.blackList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares the allData list instance rather than a copy, so HideVM's clear and
        // addAll change what it draws.
        binding.blackList.setAdapter(adapter = new BaseQuickAdapter<HideBean.ListBean, BaseViewHolder>(R.layout.item_hide, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, HideBean.ListBean item) {
                RoundImageView rImg = helper.getView(R.id.rImg);
                GlideUtils.with(getActivity()).displayImage(item.getAvatar(), rImg);
                helper.setText(R.id.rTxt, item.getUsername());
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder vh, int position) {
                super.onBindViewHolder(vh, position);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // id and record_id both receive the row's own id, while user_id takes the
                // black_user__id value from the same row.
                bundle.putString("id", "" + viewModel.allData.get(position).getId());
                bundle.putString("record_id", "" + viewModel.allData.get(position).getId());
                bundle.putString("user_id", "" + viewModel.allData.get(position).getBlack_user__id());
                startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
            }
        });

        // Shows the loading state until the first dataComplete arrives.
        showLoadView(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true clears allData before the new result is added, so returning to this screen
        // replaces the list instead of duplicating it.
        viewModel.getData(true);
    }
}

/*
 * Shows one page of Baike entries for a single category id, with refresh and load-more.
 * newInstance stores the id. initData sets up the refresh listener and an adapter over
 * HotBaikeListVM.allData, passes the id to the view model and starts the first request. The
 * observer redraws when a page arrives. Tapping a row asks the view model for the entry's detail,
 * which then opens it.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.BaikeListBean;
import com.dorrilio.www.databinding.FragHotbaikelistBinding;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.RoundAngleImageView2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotBaikeListFrag extends BaseFragment<FragHotbaikelistBinding, HotBaikeListVM> {

    public static HotBaikeListFrag newInstance(String id) {
        HotBaikeListFrag itemFragment = new HotBaikeListFrag();
        Bundle bundle = new Bundle();
        // Stored with putSerializable and read back with getString in initData. This works because
        // the stored object is a String.
        bundle.putSerializable("id", id);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    public HotBaikeListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HotBaikeListVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<BaikeListBean>() {
            @Override
            public void onChanged(BaikeListBean baikeTypeBean) {
                // The adapter is created in initData, and a signal that comes before it exists is
                // ignored.
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    // The empty view is used only when allData is empty. dataComplete is emitted
                    // only for successful responses here, so a failed request leaves the list as
                    // it was.
                    if (viewModel.allData.size() == 0) {
                        adapter.isUseEmpty(true);
                    } else {
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    BaseQuickAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        binding.frefreshLL.setEnableRefresh(true);
        binding.frefreshLL.setEnableLoadMore(true);
        binding.frefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closed at once instead of waiting for the reply. The observer redraws when the
                // response arrives.
                binding.frefreshLL.finishLoadMore();
                // false moves to the next page and appends. true below resets to page 1 and
                // replaces the rows.
                viewModel.getdata(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.frefreshLL.finishRefresh();
                viewModel.getdata(true);
            }
        });

        binding.bList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps viewModel.allData itself, so its rows reflect whatever the view model
        // appends or clears.
        adapter = new BaseQuickAdapter<BaikeListBean.ListBean, BaseViewHolder>(R.layout.item_baikelist, viewModel.allData) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BaikeListBean.ListBean item) {
                helper.setText(R.id.baTitle, item.getName());
                RoundAngleImageView2 baImg = helper.getView(R.id.baImg);
                // Loads the entry image into the rounded view through GlideUtils, using the
                // fragment's context.
                GlideUtils.with(mContext).displayImage(item.getImg(), baImg);
                helper.setText(R.id.baDes, item.getIntro());
            }
        };
        // Must come before getdata, which sends id as the category of the request.
        viewModel.id = getArguments().getString("id");
        viewModel.getdata(true);
        binding.bList.setAdapter(adapter);
        showLoadView(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the row's category_id to getDetail, not its own id. The detail screen is
                // opened by the view model once that request succeeds.
                viewModel.getDetail(viewModel.allData.get(position).getCategory_id()+"");
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotbaikelist;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }
}

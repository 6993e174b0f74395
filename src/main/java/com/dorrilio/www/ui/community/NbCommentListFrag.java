/*
 * Shows a paged list of stock comments for one date, each row with an image, the stock name and
 * code, the content and the first part of its time. initData passes the date to the view model,
 * wires pull-to-refresh and load-more, builds the adapter over the view model's allData and sends
 * the first request. When the view model fires dataComplete, the observer switches the empty view
 * and redraws the list. Tapping a row's image opens it full size.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.NbCommentBean;
import com.dorrilio.www.databinding.FragNbcommentlistBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NbCommentListFrag extends BaseFragment<FragNbcommentlistBinding, NbCommentListVM> {
    /**
     * Set in initData; the dataComplete observer checks it for null before use.
     */
    BaseQuickAdapter adapter;

    @Override
    public NbCommentListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        NbCommentListVM homeViewModel = ViewModelProviders.of(this, factory).get(NbCommentListVM.class);
        return homeViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_nbcommentlist;
    }

    @Override
    public int initVariableId() {
        // The binding variable here is ViewModel with a capital V, so the layout has to declare
        // that exact name.
        return BR.ViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Taken from the date argument before the first getData call, since every request sends it
        // as the date filter.
        viewModel.stock_date = getArguments().getString("date");
        binding.sharesrefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                binding.sharesrefreshLL.finishLoadMore();
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                binding.sharesrefreshLL.finishRefresh();
                viewModel.getData(true);
            }
        });
        binding.nbList.setLayoutManager(new LinearLayoutManager(mContext));
        // Built over viewModel.allData itself, so rows the view model adds show once the observer
        // calls notifyDataSetChanged.
        binding.nbList.setAdapter(adapter = new BaseQuickAdapter<NbCommentBean.ListBean, BaseViewHolder>(R.layout.item_nbcomment, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, NbCommentBean.ListBean item) {
                NbCommentBean.ListBean bean = item;
                ImageView imageView = helper.getView(R.id.nbPic);
                GlideUtils.with(getActivity()).displayImage(bean.getImg(), imageView);
                helper.setText(R.id.nbName, bean.getStock_name()+" "+bean.getStock_code());
                helper.setText(R.id.nbDes, bean.getContent());
                // Keeps only the text before the first space of ctime; a value with no space is
                // shown whole.
                helper.setText(R.id.nbDate, bean.getCtime().split(" ")[0]);
                // Registers the image for child clicks, which the listener below handles.
                helper.addOnClickListener(R.id.nbPic);
            }
        });
        showLoadView(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.nbPic) {
                    // The viewer gets a one-image list holding the tapped row's image, opened at
                    // index 0.
                    List<String> imgs = new ArrayList<>();
                    imgs.add(viewModel.allData.get(position).getImg());
                    CommonUtils.showBigPic(getActivity(), imgs, 0);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        viewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    // No rows shows the empty view; any row hides it.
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
}

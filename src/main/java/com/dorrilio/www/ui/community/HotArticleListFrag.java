/*
 * Shows one page of articles for a single category, with pull-to-refresh and load-more.
 * getInstance stores the category in the arguments. initData copies it into HotArticleListVM,
 * builds the list and an adapter over the view model's allData, then requests the first page. Each
 * time the view model signals dataComplete, the observer switches the empty view on or off and
 * redraws from that shared list. Tapping a row opens WebFrag with the article's title and id.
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
import com.dorrilio.www.bean.ArticleListBean;
import com.dorrilio.www.databinding.FragHotarticlelistBinding;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.RoundAngleImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HotArticleListFrag extends BaseFragment<FragHotarticlelistBinding, HotArticleListVM> {

    /**
     * The title is saved under "type". initData copies it into the view model, and each request
     * sends it as the category.
     */
    public static HotArticleListFrag getInstance(String title) {
        HotArticleListFrag sf = new HotArticleListFrag();
        Bundle b = new Bundle();
        b.putString("type", title);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public HotArticleListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HotArticleListVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<ArticleListBean>() {
            @Override
            public void onChanged(ArticleListBean articleListBean) {
                // The adapter is created in initData. The null check skips a signal that arrives
                // before it exists.
                if (adapter != null){
                    showEmptyView(adapter, 0);
                    // The empty view is used only when no article is held at all, for example when
                    // the first page fails or returns nothing.
                    if (viewModel.allData.size()==0){
                        adapter.isUseEmpty(true);
                    }else {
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
        // Must be set before the first getData call, because that request reads type.
        viewModel.type = getArguments().getString("type");
        initList();
        viewModel.getData(true);
    }

    /**
     * Built over viewModel.allData itself, so the rows change whenever the view model fills or
     * clears that list and notifyDataSetChanged runs.
     */
    BaseQuickAdapter adapter;

    public void initList() {
        binding.aLL.setEnableRefresh(true);
        binding.aLL.setEnableLoadMore(true);
        binding.aLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once instead of waiting for the reply. The observer
                // redraws the list when the data comes in.
                binding.aLL.finishLoadMore();
                // false asks for the next page and appends it to allData.
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.aLL.finishRefresh();
                // true restarts from page 1 and replaces allData once the reply succeeds.
                viewModel.getData(true);
            }
        });

        binding.aList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<ArticleListBean.ListBean, BaseViewHolder>(R.layout.item_article, viewModel.allData) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ArticleListBean.ListBean item) {
                helper.setText(R.id.aTitle, item.getName());
                helper.setText(R.id.aDate, item.getCtime());
                RoundAngleImageView aPic = helper.getView(R.id.aPic);
                // Loads the article image into the rounded view through GlideUtils, using the
                // hosting activity.
                GlideUtils.with(getActivity()).displayImage(item.getImg(), aPic);
            }


        };
        binding.aList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", viewModel.allData.get(position).getName());
                // The numeric id is converted to a String for the bundle, which WebFrag receives
                // together with the title.
                bundle.putString("id", viewModel.allData.get(position).getId()+"");
                startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
            }
        });
        showLoadView(adapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_hotarticlelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

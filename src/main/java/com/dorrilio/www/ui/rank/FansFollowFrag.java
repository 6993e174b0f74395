/*
 * Shows either the fans or the follow list of a user, chosen by the title passed in the arguments.
 * It supports pull-to-refresh and load-more, and a tap on a row opens that user's home page. The
 * fragment passes FansFollowVM's allData list straight to the adapter and redraws it only when the
 * view model's dataComplete event fires.
 */
package com.dorrilio.www.ui.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.FollowListBean;
import com.dorrilio.www.databinding.FragFansfollowBinding;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.RoundImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FansFollowFrag extends BaseFragment<FragFansfollowBinding, FansFollowVM> {
    BaseQuickAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_fansfollow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FansFollowVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(FansFollowVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.dataComplete.observe(this, new Observer<List<FollowListBean.ListBean>>() {
            @Override
            public void onChanged(List<FollowListBean.ListBean> integer) {
                // The event's list argument is not used. allData has already been changed in
                // place, so this only toggles the empty view when there are zero rows and notifies
                // the adapter.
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
        binding.fTitle.setTitle_text(getArguments().getString("title"));
        // user_id is sent with each request, while match_id is only passed on when a row is
        // tapped.
        viewModel.user_id = getArguments().getString("user_id");
        viewModel.match_id = getArguments().getString("match_id");
        // The title both labels the screen and picks the list. Exactly 粉丝 loads fans and sets
        // currentType to 0, and any other title loads follows with 1. The same test is repeated in
        // both refresh callbacks, so the choice stays fixed for this fragment.
        if (getArguments().getString("title").equals("粉丝")) {
            viewModel.currentType = 0;
            viewModel.getfans(true);
        } else {
            viewModel.currentType = 1;
            viewModel.getFollow(true);
        }
        binding.frefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Spinners are stopped before the request runs, not when its data arrives.
                binding.frefreshLL.finishLoadMore();
                if (getArguments().getString("title").equals("粉丝")) {
                    viewModel.currentType = 0;
                    viewModel.getfans(false);
                } else {
                    viewModel.currentType = 1;
                    viewModel.getFollow(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.frefreshLL.finishRefresh();
                if (getArguments().getString("title").equals("粉丝")) {
                    viewModel.currentType = 0;
                    viewModel.getfans(true);
                } else {
                    viewModel.currentType = 1;
                    viewModel.getFollow(true);
                }
            }
        });

        binding.fList.setLayoutManager(new LinearLayoutManager(mContext));
        // allData is shared, not copied, so adapter positions match indexes into
        // viewModel.allData, which the click handler below relies on.
        binding.fList.setAdapter(adapter = new BaseQuickAdapter<FollowListBean.ListBean, BaseViewHolder>(R.layout.item_fansfollow, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, FollowListBean.ListBean item) {
                helper.setText(R.id.ffName, item.getUsername());
                RoundImageView fHead = helper.getView(R.id.fHead);
                GlideUtils.with(getActivity()).displayImage(item.getAvatar(), fHead);
            }
        });
        // The loading view stays until the first dataComplete replaces it.
        showLoadView(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // The tapped user's id goes into both record_id and user_id, and match_id is
                // passed through as id. UserHomeFrag is then opened inside a container activity.
                b.putString("id", viewModel.match_id);
                b.putString("record_id", viewModel.allData.get(position).getId() + "");
                b.putString("user_id", viewModel.allData.get(position).getId() + "");
                startContainerActivity(UserHomeFrag.class.getCanonicalName(), b);
            }
        });

    }

}

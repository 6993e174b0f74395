/*
 * Lists players matching a typed keyword within one match and opens a player's home page when a
 * row is tapped. initData stores the match id in SearchPlayerVM, wires pull-to-refresh and
 * load-more to its getData, and binds an adapter directly to the view model's allData list.
 * initViewObservable redraws on dataComplete and turns the keyboard search action into a fresh
 * page 1 query. The adapter and view model share one list instance, so rows update only when the
 * view model changes allData in place.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.PlayerBean;
import com.dorrilio.www.databinding.FragSearchplayerBinding;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.KeyboardUtils;
import com.dorrilio.www.view.RoundImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SearchPlayerFrag extends BaseFragment<FragSearchplayerBinding, SearchPlayerVM> {
    @Override
    public SearchPlayerVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SearchPlayerVM.class);
    }

    /**
     * Created in initData and null until then, which the dataComplete observer checks for.
     */
    BaseQuickAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // getArguments() must return a bundle here or this line throws; the id is stored before
        // any request can start because every getData call sends it.
        viewModel.match_id = getArguments().getString("match_id");
        binding.sefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both gestures stop their spinner at once, before the response arrives; the
                // loading dialog and the dataComplete redraw mark when the data is actually in.
                binding.sefreshLL.finishLoadMore();
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.sefreshLL.finishRefresh();
                // Refresh reloads page 1 with the current searchKey, which stays null until the
                // first keyboard search.
                viewModel.getData(true);
            }
        });
        binding.seList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given viewModel.allData itself, so items the view model adds or clears
        // show up after notifyDataSetChanged.
        binding.seList.setAdapter(adapter = new BaseQuickAdapter<PlayerBean.ListBean, BaseViewHolder>(R.layout.item_searchplayer, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, PlayerBean.ListBean item) {
                RoundImageView headIV = baseViewHolder.getView(R.id.sp_head);
                GlideUtils.with(getActivity()).displayImage(item.getAvatar(), headIV);
                baseViewHolder.setText(R.id.sp_name, item.getUsername());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // String concatenation turns each getter result into text, so a null becomes the
                // text null rather than a null value.
                bundle.putString("id", "" + viewModel.allData.get(position).getMatch_id());
                bundle.putString("record_id", "" + viewModel.allData.get(position).getId());
                bundle.putString("user_id", "" + viewModel.allData.get(position).getUser_id());
                startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Skips events that arrive before initData has built the adapter.
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    // The empty view is enabled whenever the list is empty after a request ends,
                    // including after a failed first search.
                    if (viewModel.allData.size() == 0) {
                        adapter.isUseEmpty(true);
                    } else {
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        binding.sEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning true consumes it even for an empty
                // box, in which case no request is sent and the previous searchKey is kept.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.sEdit.getText().toString())) {
                        viewModel.searchKey = binding.sEdit.getText().toString();
                        viewModel.getData(true);
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_searchplayer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

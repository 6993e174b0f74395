/*
 * Shows a paged list of followed users' records, backed by MyFollowListVM. The adapter is given
 * viewModel.allData itself, so the view model fills that list in place and the fragment only calls
 * notifyDataSetChanged when dataComplete fires. Pull-to-refresh is off. Scrolling to the end asks
 * for the next page, and a message on the LiveDataBus key "MyFollowListFrag" reloads from page 1.
 * Each row shows avatar, name, date, incomes, fund, optional texts and a three-column image grid.
 * Tapping a row opens TodayFrag, and tapping an image opens the large-picture view.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dorrilio.www.bean.MyFollowBean;
import com.dorrilio.www.databinding.FragMyfollowlistBinding;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.dorrilio.www.view.RoundImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;

public class MyFollowListFrag extends BaseFragment<FragMyfollowlistBinding, MyFollowListVM> {

    /**
     * The adapter is kept as a field so the dataComplete observer and showLoadView can reach it.
     */
    BaseQuickAdapter adapter;
    /**
     * One decoration instance is shared by every row's image grid. Each bind removes it before
     * adding it back, so a recycled row never gets the spacing twice.
     */
    GridItemDecoration gridItemDecoration;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_myfollowlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyFollowListVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyFollowListVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
    }

    public void initList() {
        gridItemDecoration = new GridItemDecoration(getActivity(), 20);
        binding.frefreshLL.setEnableRefresh(false);
        binding.frefreshLL.setEnableLoadMore(true);
        binding.frefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is stopped at once, before the request finishes.
                // Repeated triggers are absorbed by the view model's in-flight guard.
                binding.frefreshLL.finishLoadMore();
                viewModel.getFollow(false);
            }
        });

        binding.followList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds the same list object as the view model. allData must be changed in
        // place and never reassigned, or the adapter keeps showing the old list.
        binding.followList.setAdapter(adapter = new BaseQuickAdapter<MyFollowBean.ListBean, BaseViewHolder>(R.layout.item_myfollowlist, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder helper, MyFollowBean.ListBean item) {
                RoundImageView roundImageView = helper.getView(R.id.cHead);
                GlideUtils.with(getActivity()).displayImage(item.getAvatar(), roundImageView);
                helper.setText(R.id.cName, item.getUsername());
                helper.setText(R.id.cTime, item.getStock_date() + "");

                setTextAndColor(item.getToday_income(), ((TextView) helper.getView(R.id.win)));
                setTextAndColor(item.getTotal_income(), ((TextView) helper.getView(R.id.all)));

                helper.setText(R.id.cfund, item.getToday_fund() + "w");

                // Rows are recycled, so the text is cleared as well as hidden. Otherwise an
                // earlier item's experience text could reappear.
                if (TextUtils.isEmpty(item.getExperience())) {
                    helper.getView(R.id.mfContent).setVisibility(View.GONE);
                    helper.setText(R.id.mfContent, "");
                } else {
                    helper.getView(R.id.mfContent).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mfContent, item.getExperience() + "");
                }

                if (TextUtils.isEmpty(item.getWanzhu_comment())) {
                    // With BaseViewHolder.setGone, false hides the view and true shows it.
                    helper.setGone(R.id.wzContent, false);
                    helper.setText(R.id.wzContent, "");
                } else {
                    helper.setGone(R.id.wzContent, true);
                    helper.setText(R.id.wzContent, "顽主点评：" + item.getWanzhu_comment());
                }

                RecyclerView picRecyclerView = (RecyclerView) helper.getView(R.id.fPics);
                // A three-column grid manager is set on every bind of the row.
                picRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

                picRecyclerView.removeItemDecoration(gridItemDecoration);

                // A null or empty image list hides the grid and clears its adapter, so a recycled
                // row shows no images from another item.
                if (null != item.getToday_stock_img() && item.getToday_stock_img().size() > 0) {
                    helper.setGone(R.id.fPics, true);
                    picRecyclerView.addItemDecoration(gridItemDecoration);
                    BaseQuickAdapter childAda = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, item.getToday_stock_img()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            GlideUtils.with().displayImage(item + "", (ImageView) helper.getView(R.id.iv_sel));
                            helper.setVisible(R.id.iv, false);
                            helper.setVisible(R.id.iv_sel, true);
                        }
                    };
                    picRecyclerView.setAdapter(childAda);
                    childAda.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // item here is the outer row's record, so position indexes into the
                            // same image list the grid shows.
                            CommonUtils.showBigPic(getActivity(), item.getToday_stock_img(), position);
                        }
                    });
                } else {
                    picRecyclerView.setAdapter(null);
                    helper.setGone(R.id.fPics, false);
                }

                helper.setText(R.id.record_comment_num, item.getComments_count() + "");
                helper.setText(R.id.record_zan_num, item.getZans_count() + "");
            }
        });

        // position is used directly as an index into allData, the list the adapter displays.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", viewModel.allData.get(position).getMatch_id() + "");
                bundle.putString("record_id", viewModel.allData.get(position).getId() + "");
                bundle.putString("user_id", viewModel.allData.get(position).getUser_id() + "");
                startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
            }
        });

        // The empty view is enabled only when allData has no entries, then the whole list is
        // redrawn.
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    if (viewModel.allData.size() == 0) {
                        adapter.isUseEmpty(true);
                    } else {
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // A message posted under this key from anywhere reloads page 1; the key string must match
        // the sender's.
        LiveDataBus.get().with("MyFollowListFrag").observe(MyFollowListFrag.this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                viewModel.getFollow(true);
            }
        });

        // The loading view shows until the first dataComplete replaces it.
        showLoadView(adapter);
    }
}

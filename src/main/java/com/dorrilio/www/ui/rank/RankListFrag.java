/*
 * Shows the ranked players of one match and date in a RecyclerView, with pull-to-refresh and
 * load-more. The match, date and title come from the fragment arguments. initData fills the view
 * model from those arguments, wires the refresh layout and adapter, and starts the first load.
 * initViewObservable reacts to two view-model events: dataComplete redraws the list and toggles
 * the empty view, and clickCall changes the sort key and header arrow, then reloads page 1. The
 * adapter is built over viewModel.allData itself, so the view model fills that list and the
 * fragment only tells the adapter to redraw.
 */
package com.dorrilio.www.ui.rank;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.RankListBean;
import com.dorrilio.www.databinding.FragRanklistBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RankListFrag extends BaseFragment<FragRanklistBinding, RankListVM> {
    /**
     * Null until initData builds it; the dataComplete observer checks for that before touching it.
     */
    BaseQuickAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_ranklist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RankListVM initViewModel() {
        // The factory supplies the HttpRepository that RankListVM's constructor needs, and the
        // model is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RankListVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<RankListBean>() {
            @Override
            public void onChanged(RankListBean rankListBean) {
                // Guards against a completion event that arrives before initData has created the
                // adapter.
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    // The empty view shows only when allData has no rows; after a failed refresh
                    // the old rows are still in allData, so they stay on screen.
                    if (viewModel.allData.size() == 0) {
                        adapter.isUseEmpty(true);
                    } else {
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.clickCall.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // setCompoundDrawables draws a drawable only at the bounds already set on it, so
                // each arrow gets its intrinsic size first; up marks ascending and down marks
                // descending.
                Drawable left = getResources().getDrawable(R.drawable.up);
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                Drawable right = getResources().getDrawable(R.drawable.down);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());

                // 0 comes from incomeClick (today's income) and 1 from fundClick (total income).
                // Tapping the active column flips its direction. Returning from the other column
                // flips that column's last direction, which isdown1 or isdown2 remembers. Example:
                // starting at total_income__desc with isdown1 false, tapping income gives
                // today_income__desc, and a second tap gives today_income__asc.
                if (integer == 0) {

                    switch (viewModel.sort) {
                        case "total_income__desc":
                        case "total_income__asc":
                            if (viewModel.isdown1) {
                                viewModel.isdown1 = false;
                                viewModel.sort = "today_income__asc";
                                binding.rankIncome.setCompoundDrawables(null, null, left, null);
                            } else {
                                viewModel.isdown1 = true;
                                viewModel.sort = "today_income__desc";
                                binding.rankIncome.setCompoundDrawables(null, null, right, null);
                            }
                            break;
                        case "today_income__desc":
                            viewModel.isdown1 = false;
                            viewModel.sort = "today_income__asc";
                            binding.rankIncome.setCompoundDrawables(null, null, left, null);
                            break;
                        case "today_income__asc":
                            viewModel.isdown1 = true;
                            viewModel.sort = "today_income__desc";
                            binding.rankIncome.setCompoundDrawables(null, null, right, null);
                            break;
                    }

                } else if (integer == 1) {
                    // isdown2 is true after switching to ascending, the opposite sense to isdown1,
                    // so coming back from the income column gives total_income__desc if the last
                    // total sort was ascending.
                    switch (viewModel.sort) {
                        case "total_income__desc":
                            viewModel.isdown2 = true;
                            viewModel.sort = "total_income__asc";
                            binding.rankAll.setCompoundDrawables(null, null, left, null);
                            break;
                        case "total_income__asc":
                            viewModel.isdown2 = false;
                            viewModel.sort = "total_income__desc";
                            binding.rankAll.setCompoundDrawables(null, null, right, null);
                            break;
                        case "today_income__desc":
                        case "today_income__asc":
                            if (viewModel.isdown2) {
                                viewModel.isdown2 = false;
                                viewModel.sort = "total_income__desc";
                                binding.rankAll.setCompoundDrawables(null, null, right, null);
                            } else {
                                viewModel.isdown2 = true;
                                viewModel.sort = "total_income__asc";
                                binding.rankAll.setCompoundDrawables(null, null, left, null);
                            }
                            break;
                    }
                }
                // Reloads from page 1 so the new sort replaces the rows instead of being appended
                // to them.
                viewModel.getData(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments must carry "title", "id" and "date"; the id and date go straight into the
        // request parameters.
        binding.rlTitle.setTitle_text(getArguments().getString("title"));
        viewModel.match_id = getArguments().getString("id");
        viewModel.date = getArguments().getString("date");
        binding.allrefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getData(false);
                // Ends the footer animation right after the request starts, not when it finishes;
                // the rows appear later through dataComplete.
                binding.allrefreshLL.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getData(true);
                binding.allrefreshLL.finishRefresh();
            }
        });
        binding.rankallList.setLayoutManager(new LinearLayoutManager(mContext));
        // Passing viewModel.allData shares one list, so the clear and addAll in getData become
        // visible as soon as notifyDataSetChanged runs.
        binding.rankallList.setAdapter(adapter = new BaseQuickAdapter<RankListBean.PlayersBean, BaseViewHolder>(R.layout.item_rank_list, viewModel.allData) {

            @Override
            protected void convert(BaseViewHolder helper, RankListBean.PlayersBean item) {
                ImageView ivNum = helper.getView(R.id.iv_num);
                TextView numTV = helper.getView(R.id.rank_num_tv);
                // Ranks 1 to 3 get medal images instead of a number. Any rank below 4 that is not
                // 1 or 2, including 0 or a negative value, takes the r3 branch.
                if (item.getGroup_rank() < 4) {
                    ivNum.setVisibility(View.VISIBLE);
                    numTV.setVisibility(View.GONE);
                    if (item.getGroup_rank() == 1) {
                        ivNum.setImageResource(R.drawable.r1);
                    } else if (item.getGroup_rank() == 2) {
                        ivNum.setImageResource(R.drawable.r2);
                    } else {
                        ivNum.setImageResource(R.drawable.r3);
                    }
                } else {
                    // Appending "" turns the int into text, because setText with an int would look
                    // it up as a string resource id.
                    numTV.setText(item.getGroup_rank() + "");
                    numTV.setVisibility(View.VISIBLE);
                    ivNum.setVisibility(View.GONE);
                }
                helper.setText(R.id.rank_name, item.getUsername());
                helper.setText(R.id.rank_property, CommonUtils.getTwoDouble(item.getToday_fund()) + "w");
                CommonUtils.setColorWithTxt(helper.getView(R.id.rank_income), item.getToday_income());
                CommonUtils.setColorWithTxt(helper.getView(R.id.rank_all), item.getTotal_income());
            }
        });
        showLoadView(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes allData directly, which holds because the adapter's
                // data is that same list. The ids are sent as strings under the keys TodayFrag is
                // opened with.
                bundle.putString("id", viewModel.allData.get(position).getMatch_id() + "");
                bundle.putString("record_id", viewModel.allData.get(position).getId() + "");
                bundle.putString("user_id", viewModel.allData.get(position).getUser_id() + "");
                startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
            }
        });
        // First load on page 1; the loading view set just above stays until dataComplete switches
        // to the list or the empty view.
        viewModel.getData(true);
    }
}

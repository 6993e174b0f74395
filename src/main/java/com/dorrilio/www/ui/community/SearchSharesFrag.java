/*
 * The search date comes from the arguments and a typed keyword drives the query, following the
 * same flow as the player search. initData binds the pull gestures to SearchSharesVM.getData and
 * an adapter over the view model's allData, and initViewObservable redraws on dataComplete and
 * starts a page 1 query from the keyboard search action. The row binder takes the rank from the
 * row's position and formats the server's text fields for display.
 */
package com.dorrilio.www.ui.community;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.dorrilio.www.bean.HotSharesBean;
import com.dorrilio.www.databinding.FragSearchsharesBinding;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.KeyboardUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Stock search for one date. Each row shows a rank, holder count, fund total and description, and
 * a tap opens SharesDetailFrag.
 */
public class SearchSharesFrag extends BaseFragment<FragSearchsharesBinding, SearchSharesVM> {
    @Override
    public SearchSharesVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SearchSharesVM.class);
    }

    BaseQuickAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // The bundle must be present; the date is sent with every request and forwarded to the
        // detail screen on tap.
        viewModel.stock_date = getArguments().getString("date");
        binding.sefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.sefreshLL.finishLoadMore();
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.sefreshLL.finishRefresh();
                viewModel.getData(true);
            }
        });
        binding.seList.setLayoutManager(new LinearLayoutManager(mContext));
        // As in the player list, the adapter reads viewModel.allData directly, so that list must
        // not be replaced by a new instance.
        binding.seList.setAdapter(adapter = new BaseQuickAdapter<HotSharesBean.ListBean, BaseViewHolder>(R.layout.item_hotshares, viewModel.allData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HotSharesBean.ListBean item) {
                // Rank comes from the adapter position, not from the data: position 0 shows image
                // r1, 1 shows r2, 2 shows r3, and position 5 shows the text 6.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    // setGone(id, true) shows a view and false hides it; every branch sets both
                    // views because a recycled row keeps the previous row's visibility.
                    baseViewHolder.setGone(R.id.share_num_tv, false);
                    baseViewHolder.setGone(R.id.share_num, true);
                    baseViewHolder.setImageResource(R.id.share_num, R.drawable.r1);
                } else if (baseViewHolder.getAdapterPosition() == 1) {
                    baseViewHolder.setGone(R.id.share_num_tv, false);
                    baseViewHolder.setGone(R.id.share_num, true);
                    baseViewHolder.setImageResource(R.id.share_num, R.drawable.r2);
                } else if (baseViewHolder.getAdapterPosition() == 2) {
                    baseViewHolder.setGone(R.id.share_num_tv, false);
                    baseViewHolder.setGone(R.id.share_num, true);
                    baseViewHolder.setImageResource(R.id.share_num, R.drawable.r3);
                } else {
                    baseViewHolder.setGone(R.id.share_num_tv, true);
                    baseViewHolder.setGone(R.id.share_num, false);
                    baseViewHolder.setText(R.id.share_num_tv, "" + (baseViewHolder.getAdapterPosition() + 1));
                }
                baseViewHolder.setText(R.id.shares_name, item.getStock_name());
                TextView textView = baseViewHolder.getView(R.id.shares_have);
                // The count is wrapped in red, enlarged font markup and parsed as HTML, so a count
                // of 12 renders as a large red 12 followed by the fixed suffix.
                String fundStr = "<font color='#FE1203'><big>" + item.getCount() + "</big></font>人持仓";
                // The two-argument fromHtml exists only from API 24; older versions fall back to
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView.setText(Html.fromHtml(fundStr, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textView.setText(Html.fromHtml(fundStr));
                }
                // A null or empty total clears the field so a recycled row shows no stale value;
                // any other text must parse as a double, or parseDouble throws
                // NumberFormatException. The formatted number gets a w suffix.
                if (!TextUtils.isEmpty(item.getTotal_fund()))
                    baseViewHolder.setText(R.id.shares_fund, CommonUtils.getTwoDouble(Double.parseDouble(item.getTotal_fund())) + "w");
                else baseViewHolder.setText(R.id.shares_fund, "");
                // Code and description are joined by a full-width space.
                baseViewHolder.setText(R.id.shares_des, item.getStock_code() + "　" + item.getStock_desc());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + viewModel.allData.get(position).getId());
                bundle.putString("date", viewModel.stock_date);
                bundle.putString("title",viewModel.allData.get(position).getStock_name());
                // putSerializable needs the row bean to be Serializable; the whole object goes
                // along with its id, name and the search date.
                bundle.putSerializable("bean", viewModel.allData.get(position));
                startContainerActivity(SharesDetailFrag.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Events that arrive before the adapter exists are skipped, and the empty view is
                // enabled only when allData is empty.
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

        binding.sEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input still consumes the search action but sends nothing and keeps the
                // last searchKey.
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
        return R.layout.frag_searchshares;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

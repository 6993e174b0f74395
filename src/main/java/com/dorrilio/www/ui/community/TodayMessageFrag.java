/*
 * Shows the community "today" experience list as a scrolling list that grows by load-more and can
 * be reloaded from elsewhere in the app. The list rows are drawn straight from the view model's
 * `allData` list. The view model fires `dataComplete` after each request, and this fragment then
 * redraws the rows or shows the empty state. Pull-to-refresh is turned off here. A reload comes
 * either from the `TodayMessageFrag` key on `LiveDataBus` or from the first call at the end of
 * `initData`.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.ExperienceBean;
import com.dorrilio.www.databinding.FragTodaymessageBinding;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.dorrilio.www.view.RoundImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;

public class TodayMessageFrag extends BaseFragment<FragTodaymessageBinding, TodayMessageVM> {
    /**
     * Created in `initData`. The `dataComplete` observer checks it for null so that an event
     * arriving before the adapter exists does nothing.
     */
    BaseQuickAdapter adapter;

    @Override
    public TodayMessageVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TodayMessageVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    GridItemDecoration gridItemDecoration;

    @Override
    public void initData() {
        super.initData();
        gridItemDecoration = new GridItemDecoration(getActivity(), 20);
        // Only load-more is enabled, so the gesture can only append pages. A full reload has to
        // come through the `LiveDataBus` observer below.
        binding.msgrefreshLL.setEnableRefresh(false);
        binding.msgrefreshLL.setEnableLoadMore(true);
        binding.msgrefreshLL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed at once, before the request runs. The progress the user
                // sees comes from the adapter's views, not from the refresh layout. If a request
                // is already running, `getData` drops the call.
                binding.msgrefreshLL.finishLoadMore();
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        binding.msgList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds the same list instance as `viewModel.allData`. The view model's clear
        // and addAll calls change what the adapter shows, but only once `notifyDataSetChanged`
        // runs in the `dataComplete` observer.
        adapter = new BaseQuickAdapter<ExperienceBean.ListBean, BaseViewHolder>(R.layout.item_myfollowlist, viewModel.allData) {

            @Override
            protected void convert(BaseViewHolder helper, ExperienceBean.ListBean item) {
                RoundImageView head = helper.getView(R.id.cHead);
                GlideUtils.with(getActivity())
                        .displayImage(item.getAvatar(), head);
                helper.setText(R.id.cName, item.getUsername());
                // Adding `""` turns a value into its string form, so a null date shows as the text
                // "null" rather than failing.
                helper.setText(R.id.cTime, item.getStock_date() + "");
                setTextAndColor(item.getToday_income(), helper.getView(R.id.win));
                setTextAndColor(item.getTotal_income(), helper.getView(R.id.all));
                // The fund amount is shown with a literal "w" appended; for example, 12 is shown
                // as "12w".
                helper.setText(R.id.cfund, item.getToday_fund() + "w");
                // Rows are reused, so both branches set visibility and text. Otherwise an empty
                // experience would show the text left over from an earlier row.
                if (TextUtils.isEmpty(item.getExperience())) {
                    helper.getView(R.id.mfContent).setVisibility(View.GONE);
                    helper.setText(R.id.mfContent, "");
                } else {
                    helper.getView(R.id.mfContent).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mfContent, item.getExperience() + "");
                }
                // Same hide-or-show rule as the experience block, using the holder's `setGone`
                // helper. A non-empty comment is shown after a fixed prefix.
                if (TextUtils.isEmpty(item.getWanzhu_comment())) {
                    helper.setGone(R.id.wzContent, false);
                    helper.setText(R.id.wzContent, "");
                } else {
                    helper.setGone(R.id.wzContent, true);
                    helper.setText(R.id.wzContent, "顽主点评：" + item.getWanzhu_comment());
                }
                // The picture area is hidden on every row of this list.
                helper.setGone(R.id.fPics, false);
                helper.setText(R.id.record_comment_num, item.getComments_count() + "");
                helper.setText(R.id.record_zan_num, item.getZans() + "");
            }
        };
        binding.msgList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // All three values are passed as strings: the match id under "id", the record's
                // own id under "record_id" and the author under "user_id". The position indexes
                // `allData` directly, which works because the adapter has no header rows.
                bundle.putString("id", viewModel.allData.get(position).getMatch_id() + "");
                bundle.putString("record_id", viewModel.allData.get(position).getId() + "");
                bundle.putString("user_id", viewModel.allData.get(position).getUser_id() + "");
                startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
            }
        });
        // Runs after each request, whether it succeeded or failed. The empty view is switched on
        // only when the shared list ended up with no items.
        viewModel.dataComplete.observe(TodayMessageFrag.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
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
        // Any value posted on this key reloads from page 1 and replaces the list. The posted value
        // itself is ignored.
        LiveDataBus.get().with("TodayMessageFrag")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        viewModel.getData(true);
                    }
                });
        // The loading view is set up before the first request, so the user sees loading until the
        // first `dataComplete` event turns it into rows or the empty view.
        showLoadView(adapter);
        viewModel.getData(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_todaymessage;
    }


    @Override
    public int initVariableId() {
        // Binds this fragment's view model to the `viewModel` variable of the layout's data
        // binding.
        return BR.viewModel;
    }
}

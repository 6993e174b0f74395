/*
 * Shows the experience list in a fragment that supports both pull-to-refresh and load-more. It has
 * its own view model (`TodayMessageWithHeadVM`) and its own list, `allDataHead`. The adapter
 * shares that list, and the `dataCompleteHead` event tells the fragment when to redraw it. The
 * fragment registers its observer in `initViewObservable`, builds the list in `initData`, and then
 * starts the first page-1 request.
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
import com.dorrilio.www.databinding.FragTodaymessagewithheadBinding;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.dorrilio.www.view.RoundImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TodayMessageWithHeadFrag extends BaseFragment<FragTodaymessagewithheadBinding, TodayMessageWithHeadVM> {
    /**
     * Left null until `initData` builds it. The observer in `initViewObservable` skips the redraw
     * while it is null.
     */
    BaseQuickAdapter adapterHead;

    @Override
    public TodayMessageWithHeadVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TodayMessageWithHeadVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires after every request, including failed ones. It shows the empty view only when
        // `allDataHead` holds no items, and then redraws all rows from the shared list.
        viewModel.dataCompleteHead.observe(TodayMessageWithHeadFrag.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (adapterHead != null) {
                    showEmptyView(adapterHead, 0);
                    if (viewModel.allDataHead.size() == 0) {
                        adapterHead.isUseEmpty(true);
                    } else {
                        adapterHead.isUseEmpty(false);
                    }
                    adapterHead.notifyDataSetChanged();
                }
            }
        });
    }

    GridItemDecoration gridItemDecoration;

    @Override
    public void initData() {
        super.initData();
        gridItemDecoration = new GridItemDecoration(getActivity(), 20);
        // Both gestures are enabled. A pull reloads from page 1, and reaching the bottom appends
        // the next page.
        binding.msgrefreshLLHead.setEnableRefresh(true);
        binding.msgrefreshLLHead.setEnableLoadMore(true);
        binding.msgrefreshLLHead.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer and, in `onRefresh`, the header are closed at once, before the
                // request runs. A gesture made while a request is running is dropped by the view
                // model's guard.
                binding.msgrefreshLLHead.finishLoadMore();
                viewModel.getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.msgrefreshLLHead.finishRefresh();
                viewModel.getData(true);
            }
        });
        binding.msgListHead.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is backed by the same `allDataHead` instance the view model fills. The view
        // model changes the list in place, and the observer's `notifyDataSetChanged` makes the
        // change visible.
        adapterHead = new BaseQuickAdapter<ExperienceBean.ListBean, BaseViewHolder>(R.layout.item_myfollowlist, viewModel.allDataHead) {

            @Override
            protected void convert(BaseViewHolder helper, ExperienceBean.ListBean item) {
                RoundImageView head = helper.getView(R.id.cHead);
                GlideUtils.with(getActivity())
                        .displayImage(item.getAvatar(), head);
                helper.setText(R.id.cName, item.getUsername());
                helper.setText(R.id.cTime, item.getStock_date() + "");
                setTextAndColor(item.getToday_income(), helper.getView(R.id.win));
                setTextAndColor(item.getTotal_income(), helper.getView(R.id.all));
                // The fund amount is shown with a literal "w" appended; for example, 5 is shown as
                // "5w".
                helper.setText(R.id.cfund, item.getToday_fund() + "w");
                // Both branches set visibility and text because rows are recycled. Setting only
                // one of them would leave stale experience text on a reused row.
                if (TextUtils.isEmpty(item.getExperience())) {
                    helper.getView(R.id.mfContent).setVisibility(View.GONE);
                    helper.setText(R.id.mfContent, "");
                } else {
                    helper.getView(R.id.mfContent).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mfContent, item.getExperience() + "");
                }
                // Uses the same hide-when-empty rule through the holder's `setGone` helper. A
                // non-empty comment is shown after a fixed prefix.
                if (TextUtils.isEmpty(item.getWanzhu_comment())) {
                    helper.setGone(R.id.wzContent, false);
                    helper.setText(R.id.wzContent, "");
                } else {
                    helper.setGone(R.id.wzContent, true);
                    helper.setText(R.id.wzContent, "顽主点评：" + item.getWanzhu_comment());
                }
                // The picture area is hidden on every row.
                helper.setGone(R.id.fPics, false);
                helper.setText(R.id.record_comment_num, item.getComments_count() + "");
                helper.setText(R.id.record_zan_num, item.getZans() + "");
            }
        };
        binding.msgListHead.setAdapter(adapterHead);
        adapterHead.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes `allDataHead` directly, which holds because the adapter
                // adds no header rows. The match id, record id and user id go to the detail screen
                // as strings.
                bundle.putString("id", viewModel.allDataHead.get(position).getMatch_id() + "");
                bundle.putString("record_id", viewModel.allDataHead.get(position).getId() + "");
                bundle.putString("user_id", viewModel.allDataHead.get(position).getUser_id() + "");
                startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
            }
        });
        // Shows the loading view until the first `dataCompleteHead` event replaces it with rows or
        // the empty view.
        showLoadView(adapterHead);
        viewModel.getData(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_todaymessagewithhead;
    }


    @Override
    public int initVariableId() {
        // Binds the view model to the layout's `viewModel` variable.
        return BR.viewModel;
    }
}

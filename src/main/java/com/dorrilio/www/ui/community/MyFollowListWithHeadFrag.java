/*
 * Shows a paged, refreshable list of follow records, each row with avatar, name, date, incomes,
 * fund, optional texts, a grid of stock images and comment and like counts. initData reads
 * match_id, then initList wires the title button, the refresh layout and the adapter, and sends
 * the first request. The adapter draws straight from the view model's allDataHead list; the view
 * model fills that list and fires dataCompleteHead, which this fragment observes to switch the
 * empty view and redraw. Taps open a fans/follow page, a record page or a full-size image viewer.
 */
package com.dorrilio.www.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.databinding.FragMyfollowlistwithheadBinding;
import com.dorrilio.www.ui.rank.FansFollowFrag;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.dorrilio.www.view.RoundImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.MmkvHelper;

/**
 * 带有头部的我关注的人列表
 */
public class MyFollowListWithHeadFrag extends BaseFragment<FragMyfollowlistwithheadBinding, MyFollowListWithHeadVM> {
    /**
     * One decoration instance is shared by every row's image grid; convert removes it before
     * adding it again so a recycled grid never holds it twice and its spacing does not stack.
     */
    GridItemDecoration gridItemDecoration;
    /**
     * Kept so the dataCompleteHead observer can redraw the list; it stays null until initList
     * builds it, which the observer checks first.
     */
    BaseQuickAdapter adapterHead;

    /**
     * Read from the fragment arguments in initData and passed on unchanged when the title button
     * opens the follow page.
     */
    public String match_id;

    @Override
    public MyFollowListWithHeadVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        MyFollowListWithHeadVM homeViewModel = ViewModelProviders.of(this, factory).get(MyFollowListWithHeadVM.class);
        return homeViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_myfollowlistwithhead;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        match_id = getArguments().getString("match_id");

        initList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires once per finished request, on success or error; the Boolean payload is not used.
        // The whole list is redrawn because the adapter shares allDataHead with the view model and
        // is never told which rows changed.
        viewModel.dataCompleteHead.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (adapterHead != null) {
                    showEmptyView(adapterHead, 0);
                    // With no rows the empty view replaces the blank list; as soon as any row
                    // exists it is switched off.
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

    public void initList() {
        binding.rlTitle.getRight_button().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id comes from the USER_INFO object cached in MMKV at click time, not
                // from this list's data.
                UserInfoBean userInfoBean = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "关注");
                bundle.putString("user_id", "" + userInfoBean.getId());
                bundle.putString("match_id", match_id);
                startContainerActivity(FansFollowFrag.class.getCanonicalName(), bundle);
            }
        });

        gridItemDecoration = new GridItemDecoration(getActivity(), 20);
        // Each gesture closes its animation at once and then asks the view model: refresh reloads
        // page 1, load-more asks for the next page, and calls made while a request is in flight
        // are dropped by the view model's flag.
        binding.frefreshLLHead.setEnableRefresh(true);
        binding.frefreshLLHead.setEnableLoadMore(true);
        binding.frefreshLLHead.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                binding.frefreshLLHead.finishLoadMore();
                viewModel.getFollow(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                binding.frefreshLLHead.finishRefresh();
                viewModel.getFollow(true);
            }
        });
        binding.followListHead.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over viewModel.allDataHead itself, so rows the view model adds or
        // clears appear after notifyDataSetChanged.
        binding.followListHead.setAdapter(adapterHead = new BaseQuickAdapter<MyFollowBean.ListBean, BaseViewHolder>(R.layout.item_myfollowlist, viewModel.allDataHead) {
            @Override
            protected void convert(BaseViewHolder helper, MyFollowBean.ListBean item) {
                MyFollowBean.ListBean bean = item;
                RoundImageView cHead = helper.getView(R.id.cHead);
                GlideUtils.with(getActivity()).displayImage(bean.getAvatar(), cHead);
                helper.setText(R.id.cName, bean.getUsername());
                helper.setText(R.id.cTime, "" + bean.getStock_date());
                setTextAndColor(bean.getToday_income(), helper.getView(R.id.win));
                setTextAndColor(bean.getTotal_income(), helper.getView(R.id.all));
                // Today's fund is shown with a trailing w, so 35 becomes 35w.
                helper.setText(R.id.cfund, bean.getToday_fund() + "w");
                // Null or empty experience hides the text and also clears it, so a recycled row
                // never keeps the previous record's text.
                if (TextUtils.isEmpty(bean.getExperience())) {
                    helper.getView(R.id.mfContent).setVisibility(View.GONE);
                    helper.setText(R.id.mfContent, "");
                } else {
                    helper.getView(R.id.mfContent).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mfContent, "" + bean.getExperience());
                }
                // setGone with true shows the view and false hides it; a non-empty comment gets a
                // fixed label in front of its text.
                if (TextUtils.isEmpty(bean.getWanzhu_comment())) {
                    helper.setGone(R.id.wzContent, false);
                    helper.setText(R.id.wzContent, "");
                } else {
                    helper.setGone(R.id.wzContent, true);
                    helper.setText(R.id.wzContent, "顽主点评：" + bean.getWanzhu_comment());
                }
                RecyclerView fPics = helper.getView(R.id.fPics);
                // The nested grid shows three images per row; a new layout manager is set each
                // time the recycled row is bound.
                fPics.setLayoutManager(new GridLayoutManager(mContext, 3));
                fPics.removeItemDecoration(gridItemDecoration);

                if (bean.getToday_stock_img() != null && bean.getToday_stock_img().size() > 0) {
                    helper.setGone(R.id.fPics, true);
                    fPics.addItemDecoration(gridItemDecoration);
                    // A fresh image adapter is made for each bound record over that record's own
                    // image list; tapping an image opens the full-size viewer at that index within
                    // the same list.
                    BaseQuickAdapter<String, BaseViewHolder> picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, bean.getToday_stock_img()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            GlideUtils.with().displayImage(item + "", (ImageView) helper.getView(R.id.iv_sel));
                            helper.setVisible(R.id.iv, false);
                            helper.setVisible(R.id.iv_sel, true);
                        }
                    };
                    fPics.setAdapter(picAdapter);
                    picAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            CommonUtils.showBigPic(getActivity(), bean.getToday_stock_img(), position);
                        }
                    });
                } else {
                    // Dropping the adapter keeps a recycled row from showing the images of the
                    // record it held before.
                    fPics.setAdapter(null);
                    helper.setGone(R.id.fPics, false);
                }
                helper.setText(R.id.record_comment_num, "" + bean.getComments_count());
                helper.setText(R.id.record_zan_num, "" + bean.getZans_count());
            }
        });
        adapterHead.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes allDataHead directly, as the adapter's data is that list; match
                // id, record id and user id go to the record page as strings.
                bundle.putString("id", "" + viewModel.allDataHead.get(position).getMatch_id());
                bundle.putString("record_id", "" + viewModel.allDataHead.get(position).getId());
                bundle.putString("user_id", "" + viewModel.allDataHead.get(position).getUser_id());
                startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
            }
        });
        // The load view stays until the first dataCompleteHead event hands over to the empty-view
        // handling in the observer.
        showLoadView(adapterHead);
        // First request; true asks for page 1 and replaces any rows already held.
        viewModel.getFollow(true);
    }


}

/*
 * A community dashboard fragment that binds the frag_community layout to a CommunityVM built
 * through AppViewModelFactory. initData prepares the grids and lists once. initViewObservable
 * registers one observer per view-model LiveData, and each observer rebuilds one section of the
 * page from the value it receives: the message tabs, daily featured links, notices, ranking pager,
 * group statistics, scoring, weekly gain rows, position chart, operation modes, articles and
 * encyclopedia entries. That method then shows the join banner and calls viewModel.loadAll to
 * start filling those LiveData. onResume and updateData start the refresh animation and call
 * loadAllThrottled, and most click handlers open container pages with title and id bundles.
 */
package com.dorrilio.www.ui.community;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.ArticleListBean;
import com.dorrilio.www.bean.BaikeRandomBean;
import com.dorrilio.www.bean.HomeArticleBean;
import com.dorrilio.www.bean.LossOrGainBean;
import com.dorrilio.www.bean.MarkScoreListBean;
import com.dorrilio.www.bean.MarkScoreListDataBean;
import com.dorrilio.www.bean.MatchBean;
import com.dorrilio.www.bean.NoticeBean;
import com.dorrilio.www.bean.OpModeWinLossBean;
import com.dorrilio.www.bean.PerCapitaPositionBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.bean.StatisticBean;
import com.dorrilio.www.bean.WinlostBean;
import com.dorrilio.www.databinding.FragCommunityBinding;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.utils.ColorUtils;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.utils.GlideUtils;
import com.dorrilio.www.utils.ScreenUtils;
import com.dorrilio.www.view.GridItemDecoration;
import com.dorrilio.www.view.RoundAngleImageView2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;

public class CommunityFrag extends BaseFragment<FragCommunityBinding, CommunityVM> {
    /**
     * One decoration instance is created in initData and added to both three-column grids
     * (statisticList and opModeWinLossList), so it must exist before either grid is laid out.
     */
    GridItemDecoration gridItemDecoration;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_community;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public CommunityVM initViewModel() {
        // The ViewModel is scoped to this fragment, so it survives configuration changes for as
        // long as the fragment does, and every observer below reads from this one instance.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CommunityVM.class);
    }


    @Override
    public void initData() {
        super.initData();
        // Runs before initViewObservable registers its observers, so each list already has its
        // layout manager and decoration when the first adapter is attached.
        gridItemDecoration = new GridItemDecoration(getActivity(), 30);
        binding.statisticList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.statisticList.addItemDecoration(gridItemDecoration);

        binding.opModeWinLossList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.opModeWinLossList.addItemDecoration(gridItemDecoration);

        // The "every" link opens the full operation-mode index page in a container activity and
        // passes no arguments.
        binding.opModeWinLossEvery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(OpModeIndexFrag.class.getCanonicalName());
            }
        });
        // A divider drawn with a transparent ColorDrawable adds no visible line between the weekly
        // gain rows; the scoring list below gets its own decoration configured the same way.
        DividerItemDecoration diliver1 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        diliver1.setDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.lossOrGainList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.lossOrGainList.addItemDecoration(diliver1);

        DividerItemDecoration diliver2 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        diliver2.setDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.marckScoreShowList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.marckScoreShowList.addItemDecoration(diliver2);
    }

    /**
     * Rebuilds the daily-featured block from at most four articles, one TextView per article, and
     * each view opens that article in WebFrag when tapped.
     */
    private void showDailyFeatured(ArticleListBean bannerBean) {
        // Views are cleared before the null check, so a null bean or null list empties the block
        // instead of leaving the previous articles on screen.
        binding.dailyFeaturedList.removeAllViews();
        if (bannerBean == null || bannerBean.getList() == null) {
            return;
        }
        // Caps the rows at four: a list of 7 gives 4 rows and a list of 2 gives 2.
        int total = Math.min(4, bannerBean.getList().size());
        for (int i = 0; i < total; i++) {
            ArticleListBean.ListBean item = bannerBean.getList().get(i);

            TextView view = new TextView(mContext);
            // Height 0 with weight 1 makes every row take an equal share of the container's height
            // along its weighted axis, so 3 rows each get a third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);

            // The date suffix is appended after the title, so a title that is too long is cut at
            // the end by the ellipsis and the suffix drops out first.
            String date = formatFeaturedDate(item.getCtime());
            String title = item.getName() == null ? "" : item.getName();
            view.setText(title + date);

            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_daily_featured_diamond, 0, 0, 0);
            // Converts 8 dp to pixels with the screen density: at density 3.0 this is 24 px, and
            // at density 1.5 it is 12 px.
            view.setCompoundDrawablePadding(Math.round(getResources().getDisplayMetrics().density * 8));
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(15f);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The click listener captures item from this loop iteration, so each row opens
                    // its own article id, and WebFrag receives it as a string.
                    bundle.putString("title", item.getName());
                    bundle.putString("id", String.valueOf(item.getId()));
                    startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
                }
            });

            binding.dailyFeaturedList.addView(view);
        }
    }

    /**
     * Builds the short date suffix from a timestamp string and returns an empty string whenever
     * the input is empty, cannot be split into three parts, or has a non-numeric month or day, so
     * the caller can append the result unchecked.
     */
    private String formatFeaturedDate(String ctime) {
        if (TextUtils.isEmpty(ctime)) {
            return "";
        }
        String datePart = ctime;
        // Only the first ten characters are kept, which drops any time part after the date;
        // shorter strings are split as they are.
        if (datePart.length() >= 10) {
            datePart = datePart.substring(0, 10);
        }
        // Exactly three dash-separated parts are required, and the first part, the year, is
        // ignored.
        String[] parts = datePart.split("-");
        if (parts.length != 3) {
            return "";
        }
        // 转成 4.7 这种格式
        try {
            // parseInt drops leading zeros, so zero-padded month and day parts come out as plain
            // numbers, and the suffix begins with two spaces to separate it from the title.
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            return "  (" + month + "." + day + ")";
        } catch (NumberFormatException e) {
            return "";
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission rebuilds the two message tabs through initTab.
        viewModel.dataComplete.observe(this, new Observer<MatchBean>() {
            @Override
            public void onChanged(MatchBean matchBean) {
                initTab(matchBean);
            }
        });

        viewModel.bannerComplete.observe(this, new Observer<ArticleListBean>() {
            @Override
            public void onChanged(ArticleListBean bannerBean) {
                showDailyFeatured(bannerBean);
            }
        });

        // Rebuilds the notice labels from the name of each notice, in list order.
        viewModel.noticeComplete.observe(this, new Observer<List<NoticeBean>>() {
            @Override
            public void onChanged(final List<NoticeBean> noticeBeans) {
                List<String> datas = new ArrayList<>();
                // A null or empty list leaves the labels and click listener from the previous
                // emission in place.
                if (noticeBeans != null && noticeBeans.size() > 0) {
                    for (NoticeBean bean : noticeBeans) {
                        datas.add(bean.getName());
                    }

                    binding.noticeLabels.setLabels(datas);
                    binding.noticeLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            Bundle bundle = new Bundle();
                            // The label position is used to index the captured noticeBeans list;
                            // this matches because the labels were built from that list in the
                            // same order. The extra "notice" entry marks the page as a notice for
                            // WebFrag.
                            bundle.putString("title", noticeBeans.get(position).getName());
                            bundle.putString("id", noticeBeans.get(position).getId() + "");
                            bundle.putString("notice", "notice");
                            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
                        }
                    });
                }

            }
        });

        viewModel.winlostComplete.observe(this, new Observer<List<WinlostBean>>() {
            @Override
            public void onChanged(final List<WinlostBean> winlostBeans) {
                // Only the first WinlostBean is used, and an empty or null list leaves the current
                // pager untouched.
                if (null == winlostBeans || winlostBeans.size() <= 0) {
                    return;
                }
                WinlostBean bean = winlostBeans.get(0);
                // tabTitles and fragments must have the same length and order, because the
                // mediator and the adapter both look them up by position.
                List<String> tabTitles = new ArrayList<>();
                tabTitles.add("收益榜");
                tabTitles.add("盈利榜");
                tabTitles.add("亏损榜");
                tabTitles.add("跌幅榜");

                List<Fragment> fragments = new ArrayList<>();

                // Each tab gets a fresh bean whose total_income_down field carries one ranking:
                // tab 0 carries income-up, tab 1 win-up, tab 2 win-down and tab 3 income-down. The
                // index passed to newInstance tells the tab which ranking it shows.
                WinlostBean winlostBean0 = new WinlostBean();
                winlostBean0.setTotal_income_down(bean.getTotal_income_up());
                fragments.add(WinlostTabFrag.newInstance(winlostBean0, 0));

                WinlostBean winlostBean1 = new WinlostBean();
                winlostBean1.setTotal_income_down(bean.getTotal_win_up());
                fragments.add(WinlostTabFrag.newInstance(winlostBean1, 1));

                WinlostBean winlostBean2 = new WinlostBean();
                winlostBean2.setTotal_income_down(bean.getTotal_win_down());
                fragments.add(WinlostTabFrag.newInstance(winlostBean2, 2));

                WinlostBean winlostBean3 = new WinlostBean();
                winlostBean3.setTotal_income_down(bean.getTotal_income_down());
                fragments.add(WinlostTabFrag.newInstance(winlostBean3, 3));

                // Detaching the old adapter first drops the previous set of pages before the new
                // fragments are bound.
                binding.winlostViewPager.setAdapter(null);
                // The pages use the child fragment manager and this fragment's lifecycle, so they
                // belong to this fragment rather than to the activity.
                binding.winlostViewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return fragments.size();
                    }
                });
                // A limit of 3 with four pages keeps every ranking page created, so switching tabs
                // does not rebuild them.
                binding.winlostViewPager.setOffscreenPageLimit(3);
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.winlostTab, binding.winlostViewPager,
                        new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                tab.setText(tabTitles.get(position));
                            }
                        });
                // Titles are applied only when attach runs, and attach must come after the adapter
                // is set so the tab count matches the page count.
                tabLayoutMediator.attach();

            }
        });

        viewModel.statisticComplete.observe(this, new Observer<StatisticBean>() {
            @Override
            public void onChanged(StatisticBean statisticBean) {
                // A null bean leaves the statistics section as it was.
                if (null == statisticBean) {
                    return;
                }
                // The whole build is wrapped in a catch, so a failure such as a total_fund that
                // cannot be parsed as a double is only logged, and the list keeps its previous
                // adapter.
                try {
                    binding.statisticText.setText("比赛日期：" + viewModel.startTime + "至" + viewModel.endTime);
                    // Whether the date label is shown depends on the bean's date, but its text
                    // comes from viewModel.stock_date.
                    if (TextUtils.isEmpty(statisticBean.getDate())) {
                        binding.pointAvgDate.setVisibility(View.GONE);
                    } else {
                        binding.pointAvgDate.setVisibility(View.VISIBLE);
                        binding.pointAvgDate.setText(viewModel.stock_date);
                    }

                    // Builds a synthetic "all players" row: the total fund is rounded with
                    // CommonUtils.getTwoDouble, and the match group is null because the row covers
                    // every group.
                    StatisticBean.GroupWinLoseListBean groupWinLoseListBean = new StatisticBean.GroupWinLoseListBean();
                    groupWinLoseListBean.setName("全体选手");
                    groupWinLoseListBean.setToday_fund("" + CommonUtils.getTwoDouble(Double.parseDouble(statisticBean.getTotal_fund())));
                    groupWinLoseListBean.setToday_income_avg(statisticBean.getToday_win_lose_avg());
                    groupWinLoseListBean.setMatch_id(viewModel.match_id);
                    groupWinLoseListBean.setMatch_group(null);

                    // The synthetic row is inserted at index 0 of the bean's own list, so the bean
                    // is changed in place, and the same list backs the adapter and the click
                    // lookup below.
                    statisticBean.getGroup_win_lose_list().add(0, groupWinLoseListBean);

                    binding.statisticList.setAdapter(null);
                    BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticBean.GroupWinLoseListBean, BaseViewHolder>(R.layout.item_statistic, statisticBean.getGroup_win_lose_list()) {
                        public void onBindViewHolder(BaseViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        protected void convert(BaseViewHolder helper, StatisticBean.GroupWinLoseListBean item) {
                            LinearLayout mainView = helper.getView(R.id.statisticMainView);
                            TextView statisticName = helper.getView(R.id.statisticName);
                            TextView statisticFund = helper.getView(R.id.statisticFund);
                            TextView statisticInCome = helper.getView(R.id.statisticInCome);

                            // Any "-" in the average income marks the group as losing: a green
                            // background and fund color for a loss, pink and red otherwise. For
                            // example "-0.35%" is drawn green.
                            if (item.getToday_income_avg().contains("-")) {
                                mainView.setBackgroundResource(R.drawable.statistic_green);
                            } else {
                                mainView.setBackgroundResource(R.drawable.statistic_pink);
                            }
                            statisticName.setText(item.getName());
                            statisticFund.setText(item.getToday_fund());
                            if (item.getToday_income_avg().contains("-")) {
                                statisticFund.setTextColor(Color.parseColor("#07B20B"));
                            } else {
                                statisticFund.setTextColor(Color.parseColor("#FE1203"));
                            }
                            setTextAndColor(item.getToday_income_avg(), statisticInCome);
                        }
                    };
                    binding.statisticList.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Bundle bundle = new Bundle();
                            // Passes the tapped row's match id and group id, where group is null
                            // for the synthetic first row, together with the whole statistics bean
                            // to PointFrag.
                            bundle.putString("match_id", statisticBean.getGroup_win_lose_list().get(position).getMatch_id());
                            bundle.putString("group_id", statisticBean.getGroup_win_lose_list().get(position).getMatch_group());
                            bundle.putSerializable("bean", statisticBean);
                            startContainerActivity(PointFrag.class.getCanonicalName(), bundle);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.markScoreLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer t) {
                try {
                    if (t == 0) {
                        binding.markScoreLL.setVisibility(View.VISIBLE);
                        binding.markScorePutLL.setVisibility(View.VISIBLE);
                        binding.marckScoreShow.setVisibility(View.GONE);
                        // The ten input rows are rebuilt each time state 0 arrives, which also
                        // clears any check mark set earlier.
                        showMarkScorePut();
                    } else if (t == 1) {
                        binding.markScoreLL.setVisibility(View.VISIBLE);
                        binding.markScorePutLL.setVisibility(View.GONE);
                        binding.marckScoreShow.setVisibility(View.VISIBLE);
                    } else {
                        binding.markScoreLL.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.markScoreLL.setVisibility(View.GONE);
                }
            }
        });
        viewModel.markScoreLiveData.observe(this, new Observer<List<MarkScoreListBean>>() {
            @Override
            public void onChanged(List<MarkScoreListBean> markScoreListBeans) {
                // A null or empty history keeps the list as it was.
                if (null == markScoreListBeans || markScoreListBeans.size() <= 0) {
                    return;
                }
                showMarkScoreList(markScoreListBeans);
            }
        });

        viewModel.lossOrGainComplete.observe(this, new Observer<PointBean>() {
            @Override
            public void onChanged(PointBean pointBean) {
                // The list, its separator line and its heading are shown or hidden together,
                // depending on whether the bean has any entries.
                if (pointBean != null && pointBean.getList().size() > 0) {
                    binding.lossOrGainList.setVisibility(View.VISIBLE);
                    binding.lossOrGainListLine.setVisibility(View.VISIBLE);
                    binding.lossOrGainListTv.setVisibility(View.VISIBLE);

                    // CommonUtils.getLossOrGainData groups the entries into rows, and each row is
                    // a list whose positions map onto the cells of item_lossorgain.
                    BaseQuickAdapter adapter = new BaseQuickAdapter<List<LossOrGainBean>, BaseViewHolder>(R.layout.item_lossorgain, CommonUtils.getLossOrGainData(pointBean)) {

                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, List<LossOrGainBean> lossOrGainBeans) {
                            for (int i = 0; i < lossOrGainBeans.size(); i++) {
                                LossOrGainBean bean = lossOrGainBeans.get(i);
                                // Type "0" entries only set the visibility of the first cell, and
                                // type "2" entries fill the weekly summary cell; both use
                                // continue, which moves to the next entry of the for loop rather
                                // than just leaving the switch.
                                switch (bean.getType()) {
                                    case "0":
                                        baseViewHolder.setGone(R.id.lossOrGainTv1, false);
                                        continue;
                                    case "2":
                                        String rate = "";
                                        // A rate containing "-" is wrapped in green font markup
                                        // and any other rate in red, under a literal label for the
                                        // weekly figure.
                                        if (bean.getRate().contains("-")) {
                                            rate = "周收益<br/><font color='#07B20B'>" + bean.getRate() + "</font>";
                                        } else {
                                            rate = "周收益<br/><font color='#FE1203'>" + bean.getRate() + "</font>";
                                        }
                                        TextView lossOrGainTv7 = baseViewHolder.getView(R.id.lossOrGainTv7);
                                        // On API 24 and above the flagged fromHtml is used; older
                                        // releases only have the single-argument form.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            lossOrGainTv7.setText(Html.fromHtml(rate, Html.FROM_HTML_MODE_LEGACY));
                                        } else {
                                            lossOrGainTv7.setText(Html.fromHtml(rate));
                                        }
                                        continue;
                                }
                                // Each remaining entry becomes a cell holding the date, a line
                                // break, then the rate, or "-" when the rate is empty.
                                String date = "";
                                if (TextUtils.isEmpty(bean.getRate())) {
                                    date = bean.getDate() + "\n-";
                                } else {
                                    date = bean.getDate() + "\n" + bean.getRate();
                                }
                                // Grey is used for an empty rate and for exactly "0.0%" or
                                // "0.00%", green for a rate containing "-", and red for anything
                                // else: "-1.2%" is green and "2.5%" is red.
                                String bgColor = "#CACACA";
                                if (!TextUtils.isEmpty(bean.getRate())) {
                                    if (bean.getRate().contains("-")) {
                                        bgColor = "#07B20B";
                                    } else {
                                        if (bean.getRate().equals("0.0%") || bean.getRate().equals("0.00%")) {
                                            bgColor = "#CACACA";
                                        } else {
                                            bgColor = "#FE1203";
                                        }
                                    }
                                }

                                // The index inside the row picks the cell: 1 to 5 map to
                                // lossOrGainTv2 to lossOrGainTv6, so i == 3 fills lossOrGainTv4.
                                // Entries at other indexes that reach this point are not drawn.
                                if (i == 1) {
                                    CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv2), bgColor, date);
                                } else if (i == 2) {
                                    CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv3), bgColor, date);
                                } else if (i == 3) {
                                    CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv4), bgColor, date);
                                } else if (i == 4) {
                                    CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv5), bgColor, date);
                                } else if (i == 5) {
                                    CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv6), bgColor, date);
                                }
                            }
                        }

                        public void onBindViewHolder(BaseViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                        }
                    };
                    binding.lossOrGainList.setAdapter(adapter);

                } else {
                    binding.lossOrGainList.setVisibility(View.GONE);
                    binding.lossOrGainListLine.setVisibility(View.GONE);
                    binding.lossOrGainListTv.setVisibility(View.GONE);
                }

            }
        });

        viewModel.cangweiAvgComplete.observe(this, new Observer<PerCapitaPositionBean>() {
            @Override
            public void onChanged(PerCapitaPositionBean positionBean) {
                // A null bean or an empty list hides the heading, the chart and the separator
                // line.
                if (null == positionBean || positionBean.getList().size() <= 0) {
                    binding.perCapitaPositionTV.setVisibility(View.GONE);
                    binding.perCapitaPositionList.setVisibility(View.GONE);
                    binding.perCapitaPositionLine.setVisibility(View.GONE);
                    return;
                }
                try {
                    // A chart with no data sets yet is filled and redrawn at once with invalidate;
                    // a chart that already has data is refilled and played with a 300 ms vertical
                    // animation.
                    boolean noChartData = (binding.perCapitaPositionList.getData() == null ||
                            binding.perCapitaPositionList.getData().getDataSetCount() == 0);
                    if (noChartData) {
                        CommonUtils.setBar(positionBean, binding.perCapitaPositionList);
                        binding.perCapitaPositionList.invalidate();
                    } else {
                        CommonUtils.setBar(positionBean, binding.perCapitaPositionList);
                        binding.perCapitaPositionList.animateY(300);
                    }
                    // The three views are made visible only after setBar succeeds, and a failure
                    // in setBar hides them again in the catch.
                    binding.perCapitaPositionTV.setVisibility(View.VISIBLE);
                    binding.perCapitaPositionList.setVisibility(View.VISIBLE);
                    binding.perCapitaPositionLine.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.perCapitaPositionTV.setVisibility(View.GONE);
                    binding.perCapitaPositionList.setVisibility(View.GONE);
                    binding.perCapitaPositionLine.setVisibility(View.GONE);
                }
            }
        });

        viewModel.opModeWinLossComplete.observe(this, new Observer<List<OpModeWinLossBean>>() {
            @Override
            public void onChanged(List<OpModeWinLossBean> opModeWinLossBeans) {
                // Only null hides the section; an empty list still shows it with an empty grid.
                if (null == opModeWinLossBeans) {
                    binding.opModeWinLossLL.setVisibility(View.GONE);
                    return;
                }
                try {
                    binding.opModeWinLossDate.setText(viewModel.stock_date);
                    binding.opModeWinLossList.setAdapter(null);
                    // Reuses the item_statistic cell layout, but clears its background and shows a
                    // member count instead of a fund.
                    binding.opModeWinLossList.setAdapter(new BaseQuickAdapter<OpModeWinLossBean, BaseViewHolder>(R.layout.item_statistic, opModeWinLossBeans) {
                        public void onBindViewHolder(BaseViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        protected void convert(BaseViewHolder helper, OpModeWinLossBean item) {
                            LinearLayout mainView = helper.getView(R.id.statisticMainView);
                            TextView statisticName = helper.getView(R.id.statisticName);
                            TextView statisticFund = helper.getView(R.id.statisticFund);
                            TextView statisticInCome = helper.getView(R.id.statisticInCome);

                            // An empty average is replaced by "--". The sign test trims spaces and
                            // checks for a leading "-", so " -0.52%" is drawn green and "0.52%"
                            // red.
                            String incomeAvg = item.getAvg_today_income();
                            if (TextUtils.isEmpty(incomeAvg)) {
                                incomeAvg = "--";
                            }
                            boolean isMinus = incomeAvg.trim().startsWith("-");

                            mainView.setBackground(null);
                            
                            statisticName.setText(item.getOpmode_name());
                            statisticFund.setText(item.getCount() + "人");
                            statisticFund.setTextColor(Color.parseColor("#BBBBBB"));
                            
                            statisticInCome.setText(incomeAvg);
                            statisticInCome.setTextColor(Color.parseColor(isMinus ? "#07B20B" : "#FE1203"));
                            statisticInCome.setTextSize(16); // 设置字号
                            statisticInCome.setTypeface(null, Typeface.BOLD); // 设置加粗
                        }
                    });
                    binding.opModeWinLossLL.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.opModeWinLossLL.setVisibility(View.GONE);
                }
            }
        });

        viewModel.articleComplete.observe(this, new Observer<List<HomeArticleBean>>() {
            @Override
            public void onChanged(final List<HomeArticleBean> beans) {
                // Only a non-empty list replaces the article sections; an empty list keeps the old
                // ones.
                if (beans.size() > 0) {
                    binding.articleView.removeAllViews();
                    for (final HomeArticleBean bean : beans) {
                        // One section view is inflated for each category and added to articleView
                        // in list order.
                        View w = LayoutInflater.from(mContext).inflate(R.layout.item_articlehome, null);
                        TextView wTilte = w.findViewById(R.id.wTitel);

                        wTilte.setText(bean.getCategory());
                        w.findViewById(R.id.wHeadV).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The header opens HotArticleFrag with keys "1" to "4" for the
                                // four known category names; any other category name makes the
                                // header do nothing.
                                switch (bean.getCategory()) {
                                    case "每日点评":
                                        bundle.putString("key", "1");
                                        startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
                                        break;
                                    case "冠军交割":
                                        bundle.putString("key", "2");
                                        startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
                                        break;
                                    case "牛人专场":
                                        bundle.putString("key", "3");
                                        startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
                                        break;
                                    case "今日骚操作":
                                        bundle.putString("key", "4");
                                        startContainerActivity(HotArticleFrag.class.getCanonicalName(), bundle);
                                        break;
                                }
                            }
                        });

                        RecyclerView wList = w.findViewById(R.id.wList);
                        wList.setLayoutManager(new LinearLayoutManager(mContext));

                        // Each section has its own nested list of that category's articles; images
                        // load through GlideUtils with the hosting activity.
                        BaseQuickAdapter adapter = new BaseQuickAdapter<HomeArticleBean.ArticlesBean, BaseViewHolder>(R.layout.item_homearticle, bean.getArticles()) {
                            public void onBindViewHolder(BaseViewHolder holder, int position) {
                                super.onBindViewHolder(holder, position);
                            }

                            @Override
                            protected void convert(BaseViewHolder helper, HomeArticleBean.ArticlesBean item) {
                                helper.setText(R.id.haTitle, item.getName());
                                RoundAngleImageView2 imageView = helper.getView(R.id.haPic);
                                GlideUtils.with(getActivity()).displayImage(item.getImg(), imageView);
                            }
                        };

                        wList.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                // The click reads the article at the tapped position from the
                                // captured category bean, so it opens the entry shown in that row.
                                bundle.putString("title", bean.getArticles().get(position).getName());
                                bundle.putString("id", bean.getArticles().get(position).getId() + "");
                                startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
                            }
                        });
                        binding.articleView.addView(w);
                    }
                }
            }
        });

        viewModel.baikeComplete.observe(this, new Observer<List<BaikeRandomBean>>() {
            @Override
            public void onChanged(final List<BaikeRandomBean> baikeRandomBeans) {
                // Entry 0 is bound to the brl header's click, and entries from index 1 onward
                // become rows in bList. A single-entry list therefore clears bList and adds no
                // rows.
                if (baikeRandomBeans.size() > 0) {
                    binding.bList.removeAllViews();

                    binding.brl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.getBaikeDetail(baikeRandomBeans.get(0).getCategory_id() + "");
                        }
                    });

                    for (int i = 1; i < baikeRandomBeans.size(); i++) {
                        View b = LayoutInflater.from(mContext).inflate(R.layout.item_baikelist, null);
                        // The category id is stored as the view's tag, so the shared click logic
                        // reads it back from the tapped view and passes it to getBaikeDetail.
                        b.setTag(baikeRandomBeans.get(i).getCategory_id() + "");
                        TextView bTitle = b.findViewById(R.id.baTitle);
                        TextView bDes = b.findViewById(R.id.baDes);
                        RoundAngleImageView2 bImg = b.findViewById(R.id.baImg);
                        GlideUtils.with(mContext).displayImage(baikeRandomBeans.get(i).getImg(), bImg);
                        bTitle.setText(baikeRandomBeans.get(i).getName());
                        bDes.setText(baikeRandomBeans.get(i).getIntro());
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.getBaikeDetail(v.getTag().toString());
                            }
                        });

                        binding.bList.addView(b);
                    }
                }

            }
        });

        viewModel.freshLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted value is ignored; any emission starts the refresh animation on
                // ivRefresh.
                CommonUtils.startRefreshAnim(binding.ivRefresh);
            }
        });

        // The join banner reads stored state directly. loadAll runs last, after every observer is
        // registered, so it starts the requests whose results feed those observers.
        refreshJoinBanner();

        viewModel.loadAll();
    }


    /**
     * Shows the sign-up banner only when the stored IS_SHOW_JOIN flag is true and a JOINBEAN
     * object can be read back; in every other case the banner and its line are hidden. It returns
     * without doing anything if called before the binding exists.
     */
    public void refreshJoinBanner() {
        if (binding == null) {
            return;
        }
        // The flag defaults to false, so the banner stays hidden until the flag is stored as true.
        boolean isShow = MmkvHelper.getInstance().getMmkv().getBoolean("IS_SHOW_JOIN", false);
        if (isShow) {
            SignUpBean signUpBean = MmkvHelper.getInstance().getObject("JOINBEAN", SignUpBean.class);
            if (null != signUpBean) {
                binding.joinView.setVisibility(View.VISIBLE);
                binding.joinLine.setVisibility(View.VISIBLE);
                binding.joinTitle.setText(signUpBean.getName() + "正在报名中");
                binding.joinTime.setText("报名时间：" + signUpBean.getSignup_start_time() + " 至 " + signUpBean.getSignup_end_time());
            } else {
                binding.joinView.setVisibility(View.GONE);
                binding.joinLine.setVisibility(View.GONE);
            }
        } else {
            binding.joinView.setVisibility(View.GONE);
            binding.joinLine.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the two fixed message tabs. The MatchBean argument is not read, and titles and
     * fragments must stay in the same order because both are looked up by position.
     */
    public void initTab(MatchBean beans) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("今日留言");
        titles.add("我的关注");
        fragments.add(new TodayMessageFrag());

        fragments.add(new MyFollowListFrag());

        // This adapter is built with the fragment itself as host, so its pages are owned by this
        // fragment.
        binding.cViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // A limit of 1 with two pages keeps both pages created.
        binding.cViewPager.setOffscreenPageLimit(1);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.cTab, binding.cViewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(titles.get(position));
                    }
                });
        binding.cTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection is matched on the title text, so renaming the follow tab's title
                // must be done here as well. The follow page is told through LiveDataBus with the
                // value 0, and the message page receives the selected tab's text.
                if (Objects.equals(tab.getText(), "我的关注")) {
                    LiveDataBus.get().with("MyFollowListFrag").postValue(0);
                } else {
                    LiveDataBus.get().with("TodayMessageFrag").postValue(tab.getText());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // attach runs after the adapter and listener are set, so the titles are applied to a pager
        // that already has its pages.
        tabLayoutMediator.attach();
    }

    /**
     * Builds ten score rows from 10 down to 1; tapping a row's icon checks it and sends that row's
     * score to the view model.
     */
    public void showMarkScorePut() {
        binding.markScorePutList.removeAllViews();
        for (int i = 0; i < 10; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_markscore_put, null);
            final TextView tvScoreNum = view.findViewById(R.id.tvScoreNum);
            final TextView tvScoreBar = view.findViewById(R.id.tvScoreBar);
            final ImageView ivScoreSet = view.findViewById(R.id.ivScoreSet);
            int scoreNum = 10 - i;
            tvScoreNum.setText(String.valueOf(scoreNum) + "分");
            // The score is kept in the tag as a string and parsed back in the click handler.
            tvScoreNum.setTag(String.valueOf(scoreNum));
            // Bar width is three quarters of the screen width scaled by score/10, using integer
            // arithmetic. On a 1080 px screen, 1080 - 270 = 810, and a score of 7 gives 810 * 7 /
            // 10 = 567 px.
            int barWidth = (ScreenUtils.getScreenWidth(mContext) - (ScreenUtils.getScreenWidth(mContext) / 4)) * scoreNum / 10;
            // The bar is 40 px high and sits 15 px after the score label through the END_OF rule,
            // so the label and the bar need the same RelativeLayout parent.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(barWidth, 40);
            params.addRule(RelativeLayout.END_OF, R.id.tvScoreNum);
            params.leftMargin = 15;
            tvScoreBar.setLayoutParams(params);
            // Each bar gets a color from ColorUtils.getRanDomColor, so the colors can change each
            // time the rows are rebuilt.
            tvScoreBar.setBackgroundColor(Color.parseColor(ColorUtils.getRanDomColor()));
            ivScoreSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivScoreSet.setImageResource(R.drawable.check);
                    viewModel.setMarkScore(Integer.parseInt(tvScoreNum.getTag().toString()));
                }
            });
            binding.markScorePutList.addView(view);
        }
    }

    /**
     * Fills the score history list with rows from CommonUtils.getMarkScoreData, drawn in the same
     * cell layout as the weekly gain rows.
     */
    public void showMarkScoreList(List<MarkScoreListBean> beans) {

        BaseQuickAdapter adapter = new BaseQuickAdapter<List<MarkScoreListDataBean>, BaseViewHolder>(R.layout.item_lossorgain, CommonUtils.getMarkScoreData(beans)) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, List<MarkScoreListDataBean> markScoreListDataBeans) {
                // The first cell is set with setGone on every bound row, before any entry is
                // looked at.
                baseViewHolder.setGone(R.id.lossOrGainTv1, false);
                for (int i = 0; i < markScoreListDataBeans.size(); i++) {
                    MarkScoreListDataBean bean = markScoreListDataBeans.get(i);
                    switch (bean.getType()) {
                        case "0":
                            String value = "";
                            // The weekly average is colored red at 5 or more, green above 0 but
                            // below 5, and grey at exactly 0. It is printed to one decimal, so
                            // 4.46 shows as "4.5" and is green.
                            double d = bean.getWeekAvg();
                            String color = "";
                            if (d >= 5) {
                                color = "#FE1203";
                            } else if (d != 0) {
                                color = "#07B20B";
                            } else {
                                color = "#A8A8A8";
                            }
                            value = "<font color='#333333'>平均分</font><br/><font color='" + color + "'>" + String.format("%.1f分", bean.getWeekAvg()) + "</font>";
                            TextView lossOrGainTv7 = baseViewHolder.getView(R.id.lossOrGainTv7);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                lossOrGainTv7.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
                            } else {
                                lossOrGainTv7.setText(Html.fromHtml(value));
                            }
                            // The summary cell gets a transparent background and is made visible
                            // with setGone(..., true), after which continue moves on to the next
                            // entry.
                            lossOrGainTv7.setBackgroundColor(Color.TRANSPARENT);
                            baseViewHolder.setGone(R.id.lossOrGainTv7, true);
                            continue;
                    }

                    // A score cell holds the date, a line break, then the score with its unit, and
                    // is colored by the same thresholds: 7 is red, 3 is green, 0 is grey.
                    String date = bean.getDate() + "\n" + bean.getScore() + "分";
                    String bg = "";
                    if (bean.getScore() >= 5) {
                        bg = "#FE1203";
                    } else if (bean.getScore() != 0) {
                        bg = "#07B20B";
                    } else {
                        bg = "#A8A8A8";
                    }
                    // The same index-to-cell mapping as the weekly gain rows: indexes 1 to 5 fill
                    // lossOrGainTv2 to lossOrGainTv6.
                    if (i == 1) {
                        CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv2), bg, date);
                    } else if (i == 2) {
                        CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv3), bg, date);
                    } else if (i == 3) {
                        CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv4), bg, date);
                    } else if (i == 4) {
                        CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv5), bg, date);
                    } else if (i == 5) {
                        CommonUtils.setTextAndBg((TextView) baseViewHolder.getView(R.id.lossOrGainTv6), bg, date);
                    }
                }
            }

            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        binding.marckScoreShowList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Each resume starts the refresh animation and a throttled reload, so the page is
        // refreshed every time it becomes visible again.
        super.onResume();
        viewModel.freshLive.call();
        viewModel.loadAllThrottled();
    }

    public void updateData() {
        // Does the same as onResume for outside callers, and does nothing while the view model has
        // not been created yet.
        if (viewModel != null) {
            viewModel.freshLive.call();
            viewModel.loadAllThrottled();
        }
    }

}

/*
 * Shows one match's point chart and a grid of gain/loss cells. initData copies the match id, group
 * id and statistics arguments into PointVM, registers the result observer, builds one tab per
 * group and starts a single request. Each tab page is a PointTabFrag, and picking a tab rewrites
 * PointVM.group_id and sends a new request. Every result PointVM posts on onPointLive is stored in
 * pointAvgBean, drawn by setLine into avgViewPoint and then laid out by initList. setLine and
 * initList each reverse the same list in place, so the two reversals cancel and initList hands
 * CommonUtils the list in the order it was received.
 */
package com.dorrilio.www.ui.community;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.LossOrGainBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.StatisticBean;
import com.dorrilio.www.databinding.FragPointBinding;
import com.dorrilio.www.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointFrag extends BaseFragment<FragPointBinding, PointVM> {

    /**
     * Last result from onPointLive, replaced on each emission and read by initList, so initList
     * only works after it has been set.
     */
    private PointBean pointAvgBean;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_point;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public PointVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PointVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() must be non-null here. A missing group_id selects the average request
        // below, and statisticBean must carry the group list that initTab walks through.
        viewModel.match_id = getArguments().getString("match_id");
        viewModel.group_id = getArguments().getString("group_id");
        viewModel.statisticBean = (StatisticBean) getArguments().getSerializable("bean");

        // The observer is registered before the request below starts, so the result that request
        // posts on onPointLive reaches it.
        initMonth();

        // allViewPoint is shown, while avgViewPoint, the chart that setLine draws into, stays
        // hidden.
        binding.allViewPoint.setVisibility(View.VISIBLE);
        binding.avgViewPoint.setVisibility(View.GONE);

        initTab();

        // With no group id the whole-match average is requested, otherwise the per-group data;
        // both requests post to onPointLive.
        if (viewModel.group_id == null) {
            viewModel.getAvgData();
        } else {
            viewModel.getData();
        }
    }

    /**
     * Builds one tab and one pager page per entry of statisticBean's group list, in list order,
     * and opens the pager on the entry whose match_group equals group_id. If several entries
     * match, the last one wins; if none match or group_id is null, page 0 opens. An empty list
     * gives a pager with no pages.
     */
    public void initTab() {
        final List<String> strList = new ArrayList<>();
        final List<Fragment> fragmentList = new ArrayList<>();
        int currentItem = 0;
        for (int i = 0; i < viewModel.statisticBean.getGroup_win_lose_list().size(); i++) {
            StatisticBean.GroupWinLoseListBean bean = viewModel.statisticBean.getGroup_win_lose_list().get(i);
            if (viewModel.group_id != null) {
                if (viewModel.group_id.equals(bean.getMatch_group())) {
                    currentItem = i;
                }
            }
            strList.add(bean.getName());
            // Pages listed here size the pager; createFragment builds a fresh instance for each
            // position.
            fragmentList.add(PointTabFrag.newInstance(bean.getMatch_id(), bean.getMatch_group()));
        }

        binding.pointViewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Looks the bean up again by position instead of reusing fragmentList, so the
                // group list must keep the length that getItemCount reports from fragmentList.
                StatisticBean.GroupWinLoseListBean bean = viewModel.statisticBean.getGroup_win_lose_list().get(position);
                return PointTabFrag.newInstance(bean.getMatch_id(), bean.getMatch_group());
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs reuses their fragments instead of rebuilding them.
        binding.pointViewPager.setOffscreenPageLimit(3);
        // Set before the mediator attaches, so the tab matching currentItem is the one selected
        // when the tabs are built.
        binding.pointViewPager.setCurrentItem(currentItem);

        new TabLayoutMediator(binding.pointTab, binding.pointViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Tab position i shows the name of group i, the same index createFragment uses.
                tab.setText(strList.get(position));
            }
        }).attach();

        // Registered after attach(), so the selection made while the mediator fills the tabs does
        // not start a request; initData makes the first one.
        binding.pointTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab back to its group by comparing the tab text with each bean name.
                // The first equal name wins, so two groups with the same name both resolve to the
                // first one, and requireNonNull throws if a tab has no text.
                for (int i = 0; i < viewModel.statisticBean.getGroup_win_lose_list().size(); i++) {
                    StatisticBean.GroupWinLoseListBean bean = viewModel.statisticBean.getGroup_win_lose_list().get(i);
                    if (Objects.requireNonNull(tab.getText()).toString().equals(bean.getName())) {
                        viewModel.group_id = bean.getMatch_group();
                        // A group whose match_group is null falls back to the average request, the
                        // same rule initData applies.
                        if (viewModel.group_id != null) {
                            viewModel.getData();
                        } else {
                            viewModel.getAvgData();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reverses pointAvgBean's list in place, undoing the reversal setLine made, then binds one row
     * per element that CommonUtils.getLossOrGainData returns. Each element is a
     * List<LossOrGainBean>, and a bean's position in that list decides which TextView it fills.
     */
    public void initList() {
        Collections.reverse(pointAvgBean.getList());

        binding.lossOrGainList.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(Color.TRANSPARENT));
        // initList runs again on every result, and this check stops a second transparent divider
        // from stacking on the list; the adapter itself is replaced each time.
        if (binding.lossOrGainList.getItemDecorationCount() == 0) {
            binding.lossOrGainList.addItemDecoration(itemDecoration);
        }
        binding.lossOrGainList.setAdapter(new BaseQuickAdapter(R.layout.item_lossorgain, CommonUtils.getLossOrGainData(pointAvgBean)) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object o) {
                // The unchecked cast holds only if getLossOrGainData supplies List<LossOrGainBean>
                // items.
                List<LossOrGainBean> lossOrGainBeanList = (List<LossOrGainBean>) o;
                for (int i = 0; i < lossOrGainBeanList.size(); i++) {
                    LossOrGainBean bean = lossOrGainBeanList.get(i);
                    String value = "";
                    String color = "";
                    // Type "0" only toggles lossOrGainTv1 through setGone and writes no text. Type
                    // "2" writes the weekly yield into lossOrGainTv7, and any other type fills one
                    // of lossOrGainTv2 to lossOrGainTv6 by index.
                    switch (bean.getType()) {
                        case "0":
                            holder.setGone(R.id.lossOrGainTv1, false);
                            break;
                        case "2":
                            value = "周收益";
                            // A rate containing "-" is coloured green (#07B20B) and any other rate
                            // red (#FE1203), built as HTML with a <br/> between the label and the
                            // rate.
                            if (bean.getRate().contains("-")) {
                                value += "<br/><font color='" + "#07B20B" + "'>" + bean.getRate() + "</font>";
                            } else {
                                value += "<br/><font color='" + "#FE1203" + "'>" + bean.getRate() + "</font>";
                            }

                            TextView textView7 = holder.getView(R.id.lossOrGainTv7);
                            // API 24 and later take the overload with a flags argument; older
                            // releases only have the single-argument fromHtml.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Spanned spanned = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
                                textView7.setText(spanned);
                            } else {
                                textView7.setText(Html.fromHtml(value));
                            }
                            break;
                        default:
                            // An empty or null rate shows "-" under the date and is painted grey.
                            if (TextUtils.isEmpty(bean.getRate())) {
                                value = bean.getDate() + "\n" + "-";
                            } else {
                                value = bean.getDate() + "\n" + bean.getRate();
                            }
                            if (TextUtils.isEmpty(bean.getRate())) {
                                color = "#CACACA";
                            } else {
                                // Any "-" gives green, exactly "0.0%" or "0.00%" gives grey, and
                                // everything else gives red, so "0%" takes the red branch. For
                                // example, rate "-1.25%" at index 3 puts the date, a newline and
                                // -1.25% on lossOrGainTv4 in green.
                                if (bean.getRate().contains("-")) {
                                    color = "#07B20B";
                                } else if (bean.getRate().equals("0.0%") || bean.getRate().equals("0.00%")) {
                                    color = "#CACACA";
                                } else {
                                    color = "#FE1203";
                                }
                            }
                            // Index 1 maps to lossOrGainTv2 and so on up to 5 to lossOrGainTv6. A
                            // default-type bean at index 0 or past 5 gets a value and colour but
                            // is written nowhere.
                            if (i == 1) {
                                TextView textView2 = holder.getView(R.id.lossOrGainTv2);
                                CommonUtils.setTextAndBg(textView2, color, value);
                            } else if (i == 2) {
                                TextView textView3 = holder.getView(R.id.lossOrGainTv3);
                                CommonUtils.setTextAndBg(textView3, color, value);
                            } else if (i == 3) {
                                TextView textView4 = holder.getView(R.id.lossOrGainTv4);
                                CommonUtils.setTextAndBg(textView4, color, value);
                            } else if (i == 4) {
                                TextView textView5 = holder.getView(R.id.lossOrGainTv5);
                                CommonUtils.setTextAndBg(textView5, color, value);
                            } else if (i == 5) {
                                TextView textView6 = holder.getView(R.id.lossOrGainTv6);
                                CommonUtils.setTextAndBg(textView6, color, value);
                            }
                            break;
                    }
                }
            }

            // Only casts the holder to BaseViewHolder and passes the call on to the adapter.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder((BaseViewHolder) holder, position);
            }
        });
    }

    public void initMonth() {

        // Observes with this fragment as lifecycle owner. A null bean or a null list shows a retry
        // toast and closes the host activity.
        viewModel.onPointLive.observe(this, new Observer<PointBean>() {
            @Override
            public void onChanged(PointBean bean) {
                if (bean == null || bean.getList() == null) {
                    ToastUtils.showShort("数据错误，请重试");
                    getActivity().finish();
                    return;
                }

                pointAvgBean = bean;

                // pointAvgBean and bean are the same object, so the in-place reversal done by
                // setLine is seen by initList, which reverses the list back.
                setLine(pointAvgBean, binding.avgViewPoint);

                initList();
            }
        });
    }

    /**
     * Plots total_income against position. The list is reversed in place, so the caller's bean
     * changes; entry i gets x = i and y = total_income with "%" removed; label i is stock_date
     * from its sixth character onward. For example, total_income "12.5%" at index 2 becomes
     * Entry(2, 12.5f). A stock_date shorter than five characters or an income that does not parse
     * as a number throws.
     */
    public static void setLine(PointBean bean, LineChart lineChart_weight) {
        Collections.reverse(bean.getList());

        List<String> atDateList = new ArrayList<>();
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            PointBean.ListBean listBean = bean.getList().get(i);
            atDateList.add(listBean.getStock_date().substring(5));
            Entry entry = new Entry(i, Float.parseFloat(listBean.getTotal_income().toString().replace("%", "")));
            entryList.add(entry);
        }

        LineDataSet lineDataSet_weight = new LineDataSet(entryList, "Label");

        lineDataSet_weight.setColor(Color.parseColor("#FE1203"));
        lineDataSet_weight.setCircleColor(Color.parseColor("#FE1203"));
        lineDataSet_weight.setLineWidth(2F);
        lineDataSet_weight.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet_weight.setDrawCircleHole(false);
        lineDataSet_weight.setDrawCircles(false);

        // The empty no-data text keeps the chart blank until setData runs, and animateXY animates
        // each axis over 2000 ms.
        lineChart_weight.setNoDataText("");
        lineChart_weight.animateXY(2000, 2000);

        // 设置右边axis
        lineChart_weight.getAxisRight().setEnabled(false);

        // 设置左边axis
        YAxis axisLeft = lineChart_weight.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.enableGridDashedLine(10, 10, 0);

        // 设置X坐标轴
        XAxis xAxis = lineChart_weight.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11F);
        // A minimum of 0 together with a granularity of 1 keeps x ticks on whole indices, so each
        // tick lines up with one entry of atDateList.
        xAxis.setAxisMinimum(0F);

        xAxis.setDrawAxisLine(true);// 显示X坐标轴线，底部坐标线
        xAxis.setDrawGridLines(true);// 显示背景表格X轴坐标
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setGranularity(1F);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(atDateList));// 代替labels

        // 设置图例
        Legend legend = lineChart_weight.getLegend();
        // The legend draws no symbol and uses white text, and the description is disabled, so the
        // chart shows only the line, the axes and the date labels.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);

        lineChart_weight.setDescription(description);

        LineData lineData = new LineData(lineDataSet_weight);
        // Point values are not drawn on the line; setData followed by invalidate redraws the chart
        // with the new data.
        lineData.setDrawValues(false);

        lineChart_weight.setScaleEnabled(true);
        lineChart_weight.setData(lineData);
        lineChart_weight.invalidate();
    }
}

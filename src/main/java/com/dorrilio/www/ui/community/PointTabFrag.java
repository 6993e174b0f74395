/*
 * Draws the line chart for a single match group as one page of PointFrag's pager. newInstance
 * packs the match id and group id into the arguments, and initData copies them into PointTabVM.
 * initViewObservable registers the chart observer on pointComplete and then starts the per-group
 * request or the average request, depending on whether a group id is set. Each result is drawn by
 * setLine into pointChart.
 */
package com.dorrilio.www.ui.community;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.databinding.FragPointtabBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PointTabFrag extends BaseFragment<FragPointtabBinding, PointTabVM> {

    /**
     * match_group is stored under the key "group_id", the key initData reads back; a null
     * match_group is stored as null.
     */
    public static PointTabFrag newInstance(String match_id, String match_group) {
        PointTabFrag frag = new PointTabFrag();
        Bundle args = new Bundle();
        args.putString("match_id", match_id);
        args.putString("group_id", match_group);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_pointtab;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public PointTabVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PointTabVM.class);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.match_id = getArguments().getString("match_id");
        // A null group id leaves whatever PointTabVM already holds instead of overwriting it with
        // null.
        if (getArguments().getString("group_id") != null) {
            viewModel.group_id = getArguments().getString("group_id");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is registered before the request below starts, so the first result reaches
        // setLine.
        viewModel.pointComplete.observe(this, new Observer<PointBean>() {
            @Override
            public void onChanged(PointBean bean) {
                setLine(bean, binding.pointChart);
            }
        });

        // Same choice as PointFrag makes: a group id selects getData, and no group id selects
        // getAvgData.
        if (viewModel.group_id != null) {
            viewModel.getData();
        } else {
            viewModel.getAvgData();
        }
    }

    /**
     * Same plotting as PointFrag.setLine except that the no-data text is not cleared. The list is
     * reversed in place, entry i has x = i and y = total_income with "%" removed, and label i is
     * stock_date from index 5 on. For example, a two-item list [A, B] is drawn with B at x = 0 and
     * A at x = 1, and calling this twice on one bean flips the order back.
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
        xAxis.setAxisMinimum(0F);

        xAxis.setDrawAxisLine(true);// 显示X坐标轴线，底部坐标线
        xAxis.setDrawGridLines(true);// 显示背景表格X轴坐标
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Whole-index steps keep each x tick on exactly one atDateList label.
        xAxis.setGranularity(1F);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(atDateList));// 代替labels

        // 设置图例
        Legend legend = lineChart_weight.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);

        lineChart_weight.setDescription(description);

        LineData lineData = new LineData(lineDataSet_weight);
        lineData.setDrawValues(false);

        lineChart_weight.setScaleEnabled(true);
        lineChart_weight.setData(lineData);
        lineChart_weight.invalidate();
    }
}

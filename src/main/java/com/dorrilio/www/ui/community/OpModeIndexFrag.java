/*
 * Shows a row of mode labels and, for the selected mode, a list of loss/gain rows, switching modes
 * by label tap or horizontal swipe. initData sets up the list and the swipe detection, then asks
 * the view model for the tabs. The onTabList observer builds the labels and selects index 0, which
 * requests that mode's data. The onPointLive observer then rebuilds the adapter.
 * selectedModePosition is shared by taps and swipes, and both selectMode and switchMode check
 * bounds against viewModel.tabList, so nothing is selected until that list is filled.
 */
package com.dorrilio.www.ui.community;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.LossOrGainBean;
import com.dorrilio.www.bean.OpModeWinLossBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.databinding.FragOpmodeIndexBinding;
import com.dorrilio.www.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 操盘手胜率指数页面
 */
public class OpModeIndexFrag extends BaseFragment<FragOpmodeIndexBinding, OpModeIndexVM> {

    /**
     * Holds the adapter most recently built by showList, which creates a new one on every data
     * update.
     */
    private BaseQuickAdapter adapter;
    /**
     * Index into viewModel.tabList of the current label; it changes only through selectMode, after
     * a bounds check.
     */
    private int selectedModePosition = 0;

    /**
     * Built once in initSwipeGesture and fed by both the list's touch listener and the empty
     * view's.
     */
    private GestureDetector gestureDetector;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_opmode_index;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public OpModeIndexVM initViewModel() {
        // Uses getActivity(), so this must run while the fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OpModeIndexVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.omList.setLayoutManager(new LinearLayoutManager(mContext));

        // 分割线
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // The transparent drawable keeps the vertical decoration but leaves nothing visible
        // between rows.
        divider.setDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.omList.addItemDecoration(divider);

        // 监听左右滑动
        initSwipeGesture();

        // The result comes back through onTabList, observed in initViewObservable, which starts
        // the label and data chain.
        viewModel.getTabList();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSwipeGesture() {
        // 判断是否发生了快速滑动
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the empty view's listener consume ACTION_DOWN, so it
                // keeps receiving the move and up events the detector needs to report a fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float deltaX = e2.getX() - e1.getX();
                float deltaXAbs = Math.abs(deltaX);
                float velocityXAbs = Math.abs(velocityX);
                float velocityYAbs = Math.abs(velocityY);
                // The distance is in pixels. Example: start x=300, end x=200 gives deltaX=-100 and
                // |deltaX|=100 ≥ 80; with velocityX=-1500 and velocityY=400 it counts as
                // horizontal, so switchMode(1) runs.
                boolean moveH = deltaXAbs >= 80;  // 手指X轴滑动距离
                boolean fastH = velocityXAbs > velocityYAbs; // 是否是水平方向快速滑动
                if (moveH && fastH) {
                    switchMode(deltaX < 0 ? 1 : -1);  // 向左滑动，加1，切换下一个；否则，-1，切换上一个
                    return true;
                }
                return false;
            }
        });
        // RecyclerView 的触摸事件交给手势检测，但不拦截
        binding.omList.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
                // Feeds every event to the detector but returns false, so the list still scrolls
                // and its items still get touches.
                gestureDetector.onTouchEvent(e);
                return false;
            }
        });
        // 空布局也监听触摸事件
        binding.omEmpty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passing the detector's result through is what keeps the empty view tracking the
                // gesture after the down event.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    // 左右滑动，切换不同模式的标签页
    private void switchMode(int num) {
        // Out-of-range targets are dropped, so swiping past the first or last label does nothing.
        // Example: with 3 tabs at position 2, a left swipe gives 3 and is ignored.
        int position = selectedModePosition + num;
        if (position >= 0 && position < viewModel.tabList.size()) {
            selectMode(position);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.onTabList.observe(this, new Observer<List<OpModeWinLossBean>>() {
            @Override
            public void onChanged(List<OpModeWinLossBean> list) {
                // A null or empty list, which the view model emits on failure, leaves any existing
                // labels as they are.
                if (list != null && list.size() > 0) {
                    initModes(list);
                }
            }
        });

        viewModel.onPointLive.observe(this, new Observer<PointBean>() {
            @Override
            public void onChanged(PointBean bean) {
                // A null bean or a null inner list both end in showList(null), which shows the
                // empty view.
                if (bean != null && bean.getList() != null) {
                    showList(bean);
                } else {
                    showList(null);
                }
            }
        });
    }

    // 操盘手模式列表
    private void initModes(List<OpModeWinLossBean> list) {
        List<String> nameList = new ArrayList<>();
        for (OpModeWinLossBean bean : list) {
            nameList.add(bean.getOpmode_name());
        }
        // setLabels creates one child view per name, in tabList order, which the sizing loop below
        // walks.
        binding.omModes.setLabels(nameList);

        // 设置标签宽度
        float dpi = getResources().getDisplayMetrics().density;
        int px = (int) (dpi * 10);  // 左右边距
        int px2 = (int) (dpi * 8);  // 每个Item的左右margin
        // Screen width minus the 10dp side padding and 8dp item margins, split by 3 so three
        // labels fit per row. Example: density 3 and 1080px give px=30, px2=24,
        // (1080-60-48)/3=324.
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - px * 2 - px2 * 2) / 3;
        for (int i = 0; i < binding.omModes.getChildCount(); ++i) {
            final View view = binding.omModes.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = itemWidth;
            view.setLayoutParams(params);
        }

        // 绑定监听器
        binding.omModes.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Label positions match tabList indices because names were added in the same
                // order.
                selectMode(position);
            }
        });

        // 默认选中第1个条目(或下标为0的条目)
        selectMode(0);
    }

    // 选中操盘手模式
    private void selectMode(int position) {
        if (position >= 0 && position < viewModel.tabList.size()) {
            selectedModePosition = position;
            // Highlights only the chosen label.
            binding.omModes.setSelects(new int[]{position});
            // The mode id is turned into a string for the request; every selection triggers a new
            // network request and loading dialog.
            viewModel.getData("" + viewModel.tabList.get(position).getOpmode_id());
        }
    }

    // 显示条目
    private void showList(PointBean bean) {
        // 包含的条目状态
        List<List<LossOrGainBean>> stateList;
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            // Reverses the PointBean's own list in place before CommonUtils groups it into rows.
            Collections.reverse(bean.getList());
            stateList = CommonUtils.getLossOrGainData(bean);
        } else {
            stateList = new ArrayList<>();
        }

        // Exactly one of the list and the empty view is visible; both feed swipes to the detector.
        boolean isEmpty = stateList.isEmpty();
        binding.omList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.omEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        // 设置适配器
        binding.omList.setAdapter(adapter = new BaseQuickAdapter<List<LossOrGainBean>, BaseViewHolder>(R.layout.item_lossorgain, stateList) {
            @Override
            protected void convert(@NonNull BaseViewHolder vh, List<LossOrGainBean> item) {
                // Each item is one row; for ordinary entries the index i chooses the cell: 1→Tv2
                // through 5→Tv6, and any other index writes nothing.
                for (int i = 0; i < item.size(); ++i) {
                    // 盈亏数据
                    LossOrGainBean gainBean = item.get(i);
                    // Type "0" hides the first cell, "2" fills the seventh with the weekly return,
                    // and any other value takes the default branch.
                    String flag = gainBean.getType();
                    switch (flag) {
                        case "0":  // 隐藏第1个条目
                            vh.setGone(R.id.lossOrGainTv1, false);
                            break;
                        case "2":  // 第7条目显示的是周收益，特殊处理
                            String description2;
                            // A rate containing "-" is treated as a loss and drawn green, anything
                            // else red, matching the default branch's colors.
                            if (gainBean.getRate().contains("-")) {
                                description2 = "周收益<br/><font color='#07B20B'>" + gainBean.getRate() + "</font>";
                            } else {
                                description2 = "周收益<br/><font color='#FE1203'>" + gainBean.getRate() + "</font>";
                            }
                            Spanned result2;
                            // The two-argument fromHtml exists only from API 24; older devices use
                            // the single-argument form.
                            if (Build.VERSION.SDK_INT >= 24) {
                                result2 = Html.fromHtml(description2, Html.FROM_HTML_MODE_LEGACY);
                            } else {
                                result2 = Html.fromHtml(description2);
                            }
                            TextView view2 = vh.getView(R.id.lossOrGainTv7);
                            view2.setText(result2);
                            break;
                        default:  // 标签相关数据
                            String description;
                            // A missing rate shows "-" in its place.
                            if (TextUtils.isEmpty(gainBean.getRate())) {
                                // 日期
                                description = gainBean.getDate() + "\n" + "-";
                            } else {
                                // 日期\n收益率
                                description = gainBean.getDate() + "\n" + gainBean.getRate();
                            }
                            // Either branch gives the text three lines so cells stay the same
                            // height. Example: date "05-12", rate "1.2%", count 3 gives
                            // "05-12\n1.2%\n3人".
                            if (gainBean.getCount() > 0) {
                                // 日期\n收益率\n实跟人数
                                description += ("\n" + gainBean.getCount() + "人");
                            } else {
                                // 日期\n收益率\n实跟人数
                                description += "\n ";  // 留空
                            }
                            // 设置边框与背景
                            String color;
                            // Checked in order: empty is grey, "-" is green, exactly "0.0%" or
                            // "0.00%" is grey, else red. So "-0.5%" is green and "0%" falls
                            // through to red.
                            if (TextUtils.isEmpty(gainBean.getRate())) {
                                color = "#CACACA";  // 没收益率的颜色
                            } else if (gainBean.getRate().contains("-")) {
                                color = "#07B20B";  // 亏损的颜色
                            } else if (gainBean.getRate().equals("0.0%") || gainBean.getRate().equals("0.00%")) {
                                color = "#CACACA";  // 无盈亏的颜色
                            } else {
                                color = "#FE1203";  // 盈利的颜色
                            }
                            if (i == 1) {
                                TextView view = vh.getView(R.id.lossOrGainTv2);
                                CommonUtils.setTextAndBg(view, color, description);
                            } else if (i == 2) {
                                TextView view = vh.getView(R.id.lossOrGainTv3);
                                CommonUtils.setTextAndBg(view, color, description);
                            } else if (i == 3) {
                                TextView view = vh.getView(R.id.lossOrGainTv4);
                                CommonUtils.setTextAndBg(view, color, description);
                            } else if (i == 4) {
                                TextView view = vh.getView(R.id.lossOrGainTv5);
                                CommonUtils.setTextAndBg(view, color, description);
                            } else if (i == 5) {
                                TextView view = vh.getView(R.id.lossOrGainTv6);
                                CommonUtils.setTextAndBg(view, color, description);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder vh, int position) {
                super.onBindViewHolder(vh, position);
            }
        });
        // Called right after setAdapter on the freshly built adapter.
        adapter.notifyDataSetChanged();
    }
}

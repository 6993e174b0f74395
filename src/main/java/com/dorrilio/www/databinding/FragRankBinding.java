/*
 * Typed access to the sixteen views of the frag_rank layout and the RankVM bound to it. The
 * constructor takes every view from the subclass and assigns each to a public final field, so the
 * fields stay fixed for the life of the binding. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_rank. The overloads that take no
 * parent leave attaching the root to the caller.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.RankVM;
import com.haibin.calendarview.CalendarView;

/**
 * Holds the views of frag_rank and the RankVM. The concrete subclass binds the month text and the
 * click commands.
 */
public abstract class FragRankBinding extends ViewDataBinding {
  @NonNull
  public final View joinLineRank;

  @NonNull
  public final TextView joinTimeRank;

  @NonNull
  public final TextView joinTitleRank;

  @NonNull
  public final RelativeLayout joinViewRank;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final RelativeLayout ll;

  /**
   * This CalendarView comes from the com.haibin library, not android.widget, so its API is that
   * library's.
   */
  @NonNull
  public final CalendarView rankCalendarView;

  @NonNull
  public final RelativeLayout rankDateRl;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final RelativeLayout rankMonthView;

  @NonNull
  public final View rankMonthViewBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uTime;

  @NonNull
  public final ImageView uTimeLeft;

  @NonNull
  public final ImageView uTimeRight;

  @NonNull
  public final TextView uTimeTile;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected RankVM mViewModel;

  /**
   * The view parameters run in alphabetical order of their names. Many share a type, among them
   * five TextViews and four RelativeLayouts, so a swapped argument would still compile but attach
   * the wrong view to a field.
   */
  protected FragRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View joinLineRank, TextView joinTimeRank, TextView joinTitleRank, RelativeLayout joinViewRank,
      ImageView leftButton, RelativeLayout ll, CalendarView rankCalendarView,
      RelativeLayout rankDateRl, RecyclerView rankList, RelativeLayout rankMonthView,
      View rankMonthViewBg, TextView title, TextView uTime, ImageView uTimeLeft,
      ImageView uTimeRight, TextView uTimeTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinLineRank = joinLineRank;
    this.joinTimeRank = joinTimeRank;
    this.joinTitleRank = joinTitleRank;
    this.joinViewRank = joinViewRank;
    this.leftButton = leftButton;
    this.ll = ll;
    this.rankCalendarView = rankCalendarView;
    this.rankDateRl = rankDateRl;
    this.rankList = rankList;
    this.rankMonthView = rankMonthView;
    this.rankMonthViewBg = rankMonthViewBg;
    this.title = title;
    this.uTime = uTime;
    this.uTimeLeft = uTimeLeft;
    this.uTimeRight = uTimeRight;
    this.uTimeTile = uTimeTile;
  }

  /**
   * Implemented by the subclass, which keeps the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable RankVM viewModel);

  @Nullable
  public RankVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRankBinding>inflateInternal(inflater, R.layout.frag_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragRankBinding>inflateInternal(inflater, R.layout.frag_rank, null, false, component);
  }

  public static FragRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated frag_rank layout, so the binding created
    // for that layout id is a FragRankBinding.
    return (FragRankBinding)bind(component, view, R.layout.frag_rank);
  }
}

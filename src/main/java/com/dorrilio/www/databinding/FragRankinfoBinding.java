/*
 * Holds the rank-info layout's views in public final fields and its RankInfoVM in a bindable
 * field. A subclass supplies every view through the protected constructor and defines
 * setViewModel. Callers get an instance through the static inflate and bind methods, which all
 * resolve against R.layout.frag_rankinfo through ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.RankInfoVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragRankinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView allFund;

  @NonNull
  public final TextView allWin;

  @NonNull
  public final LinearLayout headV;

  @NonNull
  public final RecyclerView incomeList;

  @NonNull
  public final TextView infoEFund;

  @NonNull
  public final TextView infoRank;

  @NonNull
  public final TextView infoSFund;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rdHead;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView todayHaveList;

  @NonNull
  public final SmartRefreshLayout todayHaverefreshLL;

  @NonNull
  public final TextView uTimeTile;

  /**
   * Protected so a subclass's setViewModel can store into it; getViewModel returns it as is, which
   * is null until a view model is set.
   */
  @Bindable
  protected RankInfoVM mViewModel;

  protected FragRankinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allFund, TextView allWin, LinearLayout headV, RecyclerView incomeList,
      TextView infoEFund, TextView infoRank, TextView infoSFund, TextView infoTime,
      TextView infoTitle, ImageView leftButton, LineChart lineChart, RelativeLayout rdHead,
      ImageView rightButton, TextView title, RecyclerView todayHaveList,
      SmartRefreshLayout todayHaverefreshLL, TextView uTimeTile) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    // The views are stored in the order they arrive, so a subclass must pass them in exactly this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.allFund = allFund;
    this.allWin = allWin;
    this.headV = headV;
    this.incomeList = incomeList;
    this.infoEFund = infoEFund;
    this.infoRank = infoRank;
    this.infoSFund = infoSFund;
    this.infoTime = infoTime;
    this.infoTitle = infoTitle;
    this.leftButton = leftButton;
    this.lineChart = lineChart;
    this.rdHead = rdHead;
    this.rightButton = rightButton;
    this.title = title;
    this.todayHaveList = todayHaveList;
    this.todayHaverefreshLL = todayHaverefreshLL;
    this.uTimeTile = uTimeTile;
  }

  public abstract void setViewModel(@Nullable RankInfoVM viewModel);

  @Nullable
  public RankInfoVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot false, the
   * parent only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragRankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragRankinfoBinding>inflateInternal(inflater, R.layout.frag_rankinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds it.
   */
  @NonNull
  public static FragRankinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragRankinfoBinding>inflateInternal(inflater, R.layout.frag_rankinfo, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_rankinfo; the cast expects the binding found for that
   * layout to be a FragRankinfoBinding.
   */
  public static FragRankinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRankinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRankinfoBinding)bind(component, view, R.layout.frag_rankinfo);
  }
}

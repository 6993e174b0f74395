/*
 * Typed access to the views of the frag_point layout and the PointVM bound to it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.frag_point,
 * which return the concrete subclass for that layout. The subclass constructor fills the five
 * final view fields once, and its setViewModel stores mViewModel, which getViewModel reads back.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.PointVM;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of frag_point: the tab pager, the average chart and the loss/gain list. The
 * concrete subclass supplies setViewModel.
 */
public abstract class FragPointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allViewPoint;

  @NonNull
  public final LineChart avgViewPoint;

  @NonNull
  public final RecyclerView lossOrGainList;

  @NonNull
  public final TabLayout pointTab;

  @NonNull
  public final ViewPager2 pointViewPager;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected PointVM mViewModel;

  /**
   * The subclass takes each view argument from its mapped bindings array. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allViewPoint, LineChart avgViewPoint, RecyclerView lossOrGainList,
      TabLayout pointTab, ViewPager2 pointViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allViewPoint = allViewPoint;
    this.avgViewPoint = avgViewPoint;
    this.lossOrGainList = lossOrGainList;
    this.pointTab = pointTab;
    this.pointViewPager = pointViewPager;
  }

  public abstract void setViewModel(@Nullable PointVM viewModel);

  @Nullable
  public PointVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPointBinding>inflateInternal(inflater, R.layout.frag_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragPointBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragPointBinding>inflateInternal(inflater, R.layout.frag_point, null, false, component);
  }

  public static FragPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated frag_point layout, so the binding created
    // for that layout id is a FragPointBinding.
    return (FragPointBinding)bind(component, view, R.layout.frag_point);
  }
}

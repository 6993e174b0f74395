/*
 * Typed access to the single LineChart of the frag_pointtab layout and the PointTabVM bound to it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.frag_pointtab, which return the concrete subclass. The subclass constructor sets
 * pointChart once.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.PointTabVM;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the pointChart LineChart of frag_pointtab. The concrete subclass supplies setViewModel.
 */
public abstract class FragPointtabBinding extends ViewDataBinding {
  @NonNull
  public final LineChart pointChart;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected PointTabVM mViewModel;

  protected FragPointtabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart pointChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointChart = pointChart;
  }

  public abstract void setViewModel(@Nullable PointTabVM viewModel);

  @Nullable
  public PointTabVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragPointtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPointtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPointtabBinding>inflateInternal(inflater, R.layout.frag_pointtab, root, attachToRoot, component);
  }

  @NonNull
  public static FragPointtabBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPointtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragPointtabBinding>inflateInternal(inflater, R.layout.frag_pointtab, null, false, component);
  }

  public static FragPointtabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPointtabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated frag_pointtab layout for the cast to hold.
    return (FragPointtabBinding)bind(component, view, R.layout.frag_pointtab);
  }
}

/*
 * Gives typed access to the frag_hotbaike layout. Two text views, a plain divider view, a tab
 * strip and a ViewPager2 are exposed as final fields, along with a HotBaikeVM reference readable
 * through getViewModel. Each inflate and bind overload routes R.layout.frag_hotbaike through
 * ViewDataBinding. A concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.HotBaikeVM;

public abstract class FragHotbaikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bTitle;

  @NonNull
  public final TextView bTitle2;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TabLayout wTab;

  @NonNull
  public final ViewPager2 wViewPager;

  /**
   * Set by a subclass through setViewModel and returned unchanged by getViewModel; null before any
   * model is set.
   */
  @Bindable
  protected HotBaikeVM mViewModel;

  /**
   * Five views arrive already resolved and are kept as final fields, so none can be swapped after
   * construction.
   */
  protected FragHotbaikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bTitle, TextView bTitle2, View vLine, TabLayout wTab, ViewPager2 wViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bTitle = bTitle;
    this.bTitle2 = bTitle2;
    this.vLine = vLine;
    this.wTab = wTab;
    this.wViewPager = wViewPager;
  }

  public abstract void setViewModel(@Nullable HotBaikeVM viewModel);

  @Nullable
  public HotBaikeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHotbaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotbaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the frag_hotbaike tree to root only when attachToRoot is true and root is non-null;
    // otherwise the root view is returned on its own.
    return ViewDataBinding.<FragHotbaikeBinding>inflateInternal(inflater, R.layout.frag_hotbaike, root, attachToRoot, component);
  }

  @NonNull
  public static FragHotbaikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotbaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attaching, the result is a detached root lacking layout params from a
    // container.
    return ViewDataBinding.<FragHotbaikeBinding>inflateInternal(inflater, R.layout.frag_hotbaike, null, false, component);
  }

  public static FragHotbaikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotbaikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the cast expects that view to come from frag_hotbaike.
    return (FragHotbaikeBinding)bind(component, view, R.layout.frag_hotbaike);
  }
}

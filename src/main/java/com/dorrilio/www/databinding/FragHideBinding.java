/*
 * Gives typed access to the frag_hide layout. It exposes a list, its refresh container and a
 * header bar as final fields, and holds a HideVM reference read back through getViewModel. The
 * static inflate and bind overloads all reach ViewDataBinding with R.layout.frag_hide. The
 * view-model setter and the rebinding logic live in a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.HideVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragHideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blackList;

  @NonNull
  public final SmartRefreshLayout blackrefreshLL;

  @NonNull
  public final CustomTitleBar rdHead;

  /**
   * Written by a subclass's setViewModel; getViewModel returns it as is, which is null until a
   * model is set.
   */
  @Bindable
  protected HideVM mViewModel;

  /**
   * The views come pre-resolved from the inflated tree and are stored once, so the public fields
   * never change after construction.
   */
  protected FragHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blackList, SmartRefreshLayout blackrefreshLL, CustomTitleBar rdHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackList = blackList;
    this.blackrefreshLL = blackrefreshLL;
    this.rdHead = rdHead;
  }

  public abstract void setViewModel(@Nullable HideVM viewModel);

  @Nullable
  public HideVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is nullable; the tree is attached to it only when attachToRoot is true and root exists.
    return ViewDataBinding.<FragHideBinding>inflateInternal(inflater, R.layout.frag_hide, root, attachToRoot, component);
  }

  @NonNull
  public static FragHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the result is a detached root with no parent-supplied
    // layout params.
    return ViewDataBinding.<FragHideBinding>inflateInternal(inflater, R.layout.frag_hide, null, false, component);
  }

  public static FragHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating; the cast assumes the view's layout is
    // frag_hide.
    return (FragHideBinding)bind(component, view, R.layout.frag_hide);
  }
}

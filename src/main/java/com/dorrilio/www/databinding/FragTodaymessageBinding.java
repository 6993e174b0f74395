/*
 * Declares the abstract binding for the frag_todaymessage layout. It holds the message list, its
 * refresh container and the view model reference. Every inflate and bind overload that lacks a
 * component fills in the default one, then funnels into ViewDataBinding with
 * R.layout.frag_todaymessage, which yields the concrete class for that layout.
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
import com.dorrilio.www.ui.community.TodayMessageVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragTodaymessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final SmartRefreshLayout msgrefreshLL;

  /**
   * Protected and bindable so the concrete class can read it while binding. It stays null until
   * setViewModel stores a value.
   */
  @Bindable
  protected TodayMessageVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class tracks. The two views
   * come from that class's lookup.
   */
  protected FragTodaymessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgList, SmartRefreshLayout msgrefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgList = msgList;
    this.msgrefreshLL = msgrefreshLL;
  }

  public abstract void setViewModel(@Nullable TodayMessageVM viewModel);

  @Nullable
  public TodayMessageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragTodaymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodaymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragTodaymessageBinding>inflateInternal(inflater, R.layout.frag_todaymessage, root, attachToRoot, component);
  }

  @NonNull
  public static FragTodaymessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodaymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragTodaymessageBinding>inflateInternal(inflater, R.layout.frag_todaymessage, null, false, component);
  }

  public static FragTodaymessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTodaymessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frag_todaymessage layout, or the lookup cannot
    // produce this binding type.
    return (FragTodaymessageBinding)bind(component, view, R.layout.frag_todaymessage);
  }
}

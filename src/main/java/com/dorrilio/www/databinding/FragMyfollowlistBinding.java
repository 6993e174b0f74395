/*
 * Binding for the frag_myfollowlist layout: holds a RecyclerView followList, a SmartRefreshLayout
 * frefreshLL and a MyFollowListVM model. Static factories inflate the layout or wrap a view
 * already inflated from it, all through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.frag_myfollowlist. The concrete subclass they return fills both view fields and
 * defines what setViewModel does. Callers wire the list's adapter and the refresh layout
 * themselves through these public fields.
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
import com.dorrilio.www.ui.community.MyFollowListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyfollowlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final SmartRefreshLayout frefreshLL;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyFollowListVM mViewModel;

  /**
   * Only subclasses call this; both views must already be located in the inflated hierarchy and
   * are passed in field order.
   */
  protected FragMyfollowlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followList, SmartRefreshLayout frefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followList = followList;
    this.frefreshLL = frefreshLL;
  }

  public abstract void setViewModel(@Nullable MyFollowListVM viewModel);

  @Nullable
  public MyFollowListVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragMyfollowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyfollowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMyfollowlistBinding>inflateInternal(inflater, R.layout.frag_myfollowlist, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragMyfollowlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyfollowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMyfollowlistBinding>inflateInternal(inflater, R.layout.frag_myfollowlist, null, false, component);
  }

  /**
   * The view must be the root of an inflated frag_myfollowlist layout, since the result is cast to
   * this type.
   */
  public static FragMyfollowlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyfollowlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMyfollowlistBinding)bind(component, view, R.layout.frag_myfollowlist);
  }
}

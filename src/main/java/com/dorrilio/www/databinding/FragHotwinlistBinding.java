/*
 * Binding for the frag_hotwinlist layout: holds the single LinearLayout winlist and a HotWinListVM
 * model. Its static factories inflate the layout or wrap a view already inflated from it, all
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.frag_hotwinlist.
 * The concrete subclass they return fills winlist and defines what setViewModel does.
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

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.HotWinListVM;

public abstract class FragHotwinlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout winlist;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected HotWinListVM mViewModel;

  /**
   * Only subclasses call this; winlist must already be located in the inflated hierarchy.
   */
  protected FragHotwinlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout winlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winlist = winlist;
  }

  public abstract void setViewModel(@Nullable HotWinListVM viewModel);

  @Nullable
  public HotWinListVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragHotwinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotwinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHotwinlistBinding>inflateInternal(inflater, R.layout.frag_hotwinlist, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragHotwinlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotwinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHotwinlistBinding>inflateInternal(inflater, R.layout.frag_hotwinlist, null, false, component);
  }

  /**
   * The view must be the root of a frag_hotwinlist layout, since the result is cast to this type.
   */
  public static FragHotwinlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotwinlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragHotwinlistBinding)bind(component, view, R.layout.frag_hotwinlist);
  }
}

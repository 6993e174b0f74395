/*
 * Declares the frag_hotbaikelist binding type with its two id views and the view model slot. Its
 * static entry points either inflate the layout or attach to a view that is already inflated. Each
 * entry point ends in a ViewDataBinding helper keyed by R.layout.frag_hotbaikelist, which returns
 * the binding for that layout.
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
import com.dorrilio.www.ui.community.HotBaikeListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of frag_hotbaikelist: bList and frefreshLL. The concrete subclass supplies
 * setViewModel.
 */
public abstract class FragHotbaikelistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bList;

  @NonNull
  public final SmartRefreshLayout frefreshLL;

  @Bindable
  protected HotBaikeListVM mViewModel;

  /**
   * The views arrive already located by the subclass's mapBindings call, and this constructor only
   * stores them.
   */
  protected FragHotbaikelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bList, SmartRefreshLayout frefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bList = bList;
    this.frefreshLL = frefreshLL;
  }

  public abstract void setViewModel(@Nullable HotBaikeListVM viewModel);

  @Nullable
  public HotBaikeListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHotbaikelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotbaikelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragHotbaikelistBinding>inflateInternal(inflater, R.layout.frag_hotbaikelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragHotbaikelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotbaikelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHotbaikelistBinding>inflateInternal(inflater, R.layout.frag_hotbaikelist, null, false, component);
  }

  public static FragHotbaikelistBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as fragment content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotbaikelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from frag_hotbaikelist.
    return (FragHotbaikelistBinding)bind(component, view, R.layout.frag_hotbaikelist);
  }
}

/*
 * Declares the frag_hotplayer binding type. It exposes the player list and its refresh layout as
 * public fields and holds the HotPlayerVM for the subclass. Static factories either inflate
 * R.layout.frag_hotplayer or bind a view already built from it, with every path ending in a
 * ViewDataBinding helper.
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
import com.dorrilio.www.ui.community.HotPlayerVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of frag_hotplayer: pList and prefreshLL. The concrete subclass binds the back and
 * search commands.
 */
public abstract class FragHotplayerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pList;

  @NonNull
  public final SmartRefreshLayout prefreshLL;

  @Bindable
  protected HotPlayerVM mViewModel;

  /**
   * Receives views that mapBindings has already found and only stores them.
   */
  protected FragHotplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pList, SmartRefreshLayout prefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pList = pList;
    this.prefreshLL = prefreshLL;
  }

  public abstract void setViewModel(@Nullable HotPlayerVM viewModel);

  @Nullable
  public HotPlayerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHotplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragHotplayerBinding>inflateInternal(inflater, R.layout.frag_hotplayer, root, attachToRoot, component);
  }

  @NonNull
  public static FragHotplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHotplayerBinding>inflateInternal(inflater, R.layout.frag_hotplayer, null, false, component);
  }

  public static FragHotplayerBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotplayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is frag_hotplayer.
    return (FragHotplayerBinding)bind(component, view, R.layout.frag_hotplayer);
  }
}

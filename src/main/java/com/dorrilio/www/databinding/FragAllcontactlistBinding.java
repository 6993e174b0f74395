/*
 * Typed binding for the frag_allcontactlist layout. It exposes a RecyclerView and a
 * SmartRefreshLayout found by id, plus a bindable AllContactListVM reference. The inflate
 * overloads either take a parent and attach flag or inflate unattached. Those without a component
 * use DataBindingUtil.getDefaultComponent(). All of them, and the bind overloads, end in the
 * library's inflateInternal or bind with R.layout.frag_allcontactlist. Setting the view model is
 * left abstract for a subclass.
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
import com.dorrilio.www.ui.mine.AllContactListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragAllcontactlistBinding extends ViewDataBinding {
  /**
   * Filled from the view with the cList id. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView cList;

  /**
   * Filled from the view with the frefreshLL id, which must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout frefreshLL;

  @Bindable
  protected AllContactListVM mViewModel;

  protected FragAllcontactlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cList, SmartRefreshLayout frefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cList = cList;
    this.frefreshLL = frefreshLL;
  }

  public abstract void setViewModel(@Nullable AllContactListVM viewModel);

  @Nullable
  public AllContactListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragAllcontactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllcontactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragAllcontactlistBinding>inflateInternal(inflater, R.layout.frag_allcontactlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragAllcontactlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllcontactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<FragAllcontactlistBinding>inflateInternal(inflater, R.layout.frag_allcontactlist, null, false, component);
  }

  public static FragAllcontactlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAllcontactlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this view and layout is a
    // FragAllcontactlistBinding.
    return (FragAllcontactlistBinding)bind(component, view, R.layout.frag_allcontactlist);
  }
}

/*
 * Declares the binding for frag_myselect: it holds the selList RecyclerView and a MySelectVM
 * model, and offers static inflate and bind factories. Each factory without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_myselect and returns the binding the
 * library creates for that layout.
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
import com.dorrilio.www.ui.mine.MySelectVM;

/**
 * Holds the selList RecyclerView of frag_myselect. The concrete subclass supplies setViewModel.
 */
public abstract class FragMyselectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selList;

  @Bindable
  protected MySelectVM mViewModel;

  protected FragMyselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selList) {
    super(_bindingComponent, _root, _localFieldCount);
    // selList is fixed at construction; the subclass passes the view that mapBindings found for
    // R.id.selList.
    this.selList = selList;
  }

  public abstract void setViewModel(@Nullable MySelectVM viewModel);

  @Nullable
  public MySelectVM getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragMyselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMyselectBinding>inflateInternal(inflater, R.layout.frag_myselect, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragMyselectBinding>inflateInternal(inflater, R.layout.frag_myselect, null, false, component);
  }

  public static FragMyselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyselectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMyselectBinding)bind(component, view, R.layout.frag_myselect);
  }
}

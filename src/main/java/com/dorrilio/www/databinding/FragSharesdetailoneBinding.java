/*
 * Declares the single RecyclerView handle and the SharesDetailOneVM slot for the
 * frag_sharesdetailone layout, plus the static factories. Each inflate and bind overload leads
 * into ViewDataBinding with R.layout.frag_sharesdetailone, and the shorter forms supply
 * DataBindingUtil's default component. A concrete subclass supplies the view through the
 * constructor and implements setViewModel, which writes the field that getViewModel returns.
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
import com.dorrilio.www.ui.community.SharesDetailOneVM;

public abstract class FragSharesdetailoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sharesoneList;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected SharesDetailOneVM mViewModel;

  protected FragSharesdetailoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sharesoneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharesoneList = sharesoneList;
  }

  public abstract void setViewModel(@Nullable SharesDetailOneVM viewModel);

  @Nullable
  public SharesDetailOneVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSharesdetailoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSharesdetailoneBinding>inflateInternal(inflater, R.layout.frag_sharesdetailone, root, attachToRoot, component);
  }

  @NonNull
  public static FragSharesdetailoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragSharesdetailoneBinding>inflateInternal(inflater, R.layout.frag_sharesdetailone, null, false, component);
  }

  @NonNull
  public static FragSharesdetailoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from frag_sharesdetailone.
    return (FragSharesdetailoneBinding)bind(component, view, R.layout.frag_sharesdetailone);
  }
}

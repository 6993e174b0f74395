/*
 * Declares handles for the LinearLayout rootV and a RecyclerView in frag_sharesdetailtwo, the
 * SharesDetailTwoVM slot, and the factories that build the binding. Every inflate and bind
 * overload reaches ViewDataBinding with R.layout.frag_sharesdetailtwo, and the ones without a
 * component use DataBindingUtil's default. A subclass must fill both views through the constructor
 * and provide setViewModel, and getViewModel returns the protected field that setter writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.SharesDetailTwoVM;

public abstract class FragSharesdetailtwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootV;

  @NonNull
  public final RecyclerView sharestwoList;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected SharesDetailTwoVM mViewModel;

  /**
   * rootV and sharestwoList are stored in argument order, and the subclass must keep that order.
   */
  protected FragSharesdetailtwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootV, RecyclerView sharestwoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootV = rootV;
    this.sharestwoList = sharestwoList;
  }

  public abstract void setViewModel(@Nullable SharesDetailTwoVM viewModel);

  @Nullable
  public SharesDetailTwoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSharesdetailtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it also supplies the layout params for the inflated root.
    return ViewDataBinding.<FragSharesdetailtwoBinding>inflateInternal(inflater, R.layout.frag_sharesdetailtwo, root, attachToRoot, component);
  }

  @NonNull
  public static FragSharesdetailtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false for attaching, so the caller attaches the result.
    return ViewDataBinding.<FragSharesdetailtwoBinding>inflateInternal(inflater, R.layout.frag_sharesdetailtwo, null, false, component);
  }

  @NonNull
  public static FragSharesdetailtwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailtwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of a frag_sharesdetailtwo inflation.
    return (FragSharesdetailtwoBinding)bind(component, view, R.layout.frag_sharesdetailtwo);
  }
}

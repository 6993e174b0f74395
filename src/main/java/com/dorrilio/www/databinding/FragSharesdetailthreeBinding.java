/*
 * Holds the RecyclerView and SmartRefreshLayout handles and the SharesDetailThreeVM slot for the
 * frag_sharesdetailthree layout, along with the factory methods that create the binding. Both
 * inflate routes and both bind routes end in ViewDataBinding with R.layout.frag_sharesdetailthree,
 * and the overloads without a component fetch DataBindingUtil's default one. The subclass passes
 * the two views into the constructor and implements setViewModel, and getViewModel only returns
 * the protected field.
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
import com.dorrilio.www.ui.community.SharesDetailThreeVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragSharesdetailthreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sharesthreeList;

  @NonNull
  public final SmartRefreshLayout sharesthreerefreshLL;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected SharesDetailThreeVM mViewModel;

  /**
   * Order matters: the list comes before the refresh layout, and the subclass must pass them in
   * that order.
   */
  protected FragSharesdetailthreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sharesthreeList, SmartRefreshLayout sharesthreerefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharesthreeList = sharesthreeList;
    this.sharesthreerefreshLL = sharesthreerefreshLL;
  }

  public abstract void setViewModel(@Nullable SharesDetailThreeVM viewModel);

  @Nullable
  public SharesDetailThreeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSharesdetailthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as part of inflation.
    return ViewDataBinding.<FragSharesdetailthreeBinding>inflateInternal(inflater, R.layout.frag_sharesdetailthree, root, attachToRoot, component);
  }

  @NonNull
  public static FragSharesdetailthreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params.
    return ViewDataBinding.<FragSharesdetailthreeBinding>inflateInternal(inflater, R.layout.frag_sharesdetailthree, null, false, component);
  }

  @NonNull
  public static FragSharesdetailthreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailthreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from frag_sharesdetailthree; the cast follows that
    // assumption.
    return (FragSharesdetailthreeBinding)bind(component, view, R.layout.frag_sharesdetailthree);
  }
}

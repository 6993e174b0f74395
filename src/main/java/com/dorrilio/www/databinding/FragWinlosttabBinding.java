/*
 * Holds the four typed views of the frag_winlosttab layout (a RecyclerView and three TextViews)
 * and a WinlostTabVM slot. It also provides static factories that inflate or bind that layout.
 * Each view field is final and set once from constructor arguments. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that call inflateInternal or bind
 * with R.layout.frag_winlosttab.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.WinlostTabVM;

public abstract class FragWinlosttabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView winlList;

  @NonNull
  public final TextView wltxt1;

  @NonNull
  public final TextView wltxt2;

  @NonNull
  public final TextView wltxt3;

  /**
   * Written by the subclass in setViewModel and returned by getViewModel.
   */
  @Bindable
  protected WinlostTabVM mViewModel;

  /**
   * wltxt1, wltxt2 and wltxt3 share a type, so a subclass must pass them in this exact order; a
   * swap compiles but binds the wrong views.
   */
  protected FragWinlosttabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView winlList, TextView wltxt1, TextView wltxt2, TextView wltxt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winlList = winlList;
    this.wltxt1 = wltxt1;
    this.wltxt2 = wltxt2;
    this.wltxt3 = wltxt3;
  }

  /**
   * Implementations store the model and decide whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable WinlostTabVM viewModel);

  @Nullable
  public WinlostTabVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragWinlosttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWinlosttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_winlosttab and creates the binding through the
    // component.
    return ViewDataBinding.<FragWinlosttabBinding>inflateInternal(inflater, R.layout.frag_winlosttab, root, attachToRoot, component);
  }

  @NonNull
  public static FragWinlosttabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWinlosttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragWinlosttabBinding>inflateInternal(inflater, R.layout.frag_winlosttab, null, false, component);
  }

  @NonNull
  public static FragWinlosttabBinding bind(@NonNull View view) {
    // Uses the default component, so this matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWinlosttabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a frag_winlosttab layout.
    return (FragWinlosttabBinding)bind(component, view, R.layout.frag_winlosttab);
  }
}

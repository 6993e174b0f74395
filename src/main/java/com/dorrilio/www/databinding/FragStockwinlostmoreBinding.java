/*
 * Declares the binding contract for frag_stockwinlostmore: a CustomTitleBar and a RecyclerView
 * fixed at construction, plus a bindable StockWinLostMoreVM slot that a subclass fills through
 * setViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which inflate or bind that layout
 * id.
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
import com.dorrilio.www.ui.rank.StockWinLostMoreVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragStockwinlostmoreBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar rdHead;

  @NonNull
  public final RecyclerView stockList;

  /**
   * Null until the subclass setter runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected StockWinLostMoreVM mViewModel;

  /**
   * Views are assigned by parameter position, title bar first, then the list.
   */
  protected FragStockwinlostmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar rdHead, RecyclerView stockList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdHead = rdHead;
    this.stockList = stockList;
  }

  /**
   * Abstract, so the subclass decides what assigning the view model does.
   */
  public abstract void setViewModel(@Nullable StockWinLostMoreVM viewModel);

  @Nullable
  public StockWinLostMoreVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragStockwinlostmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockwinlostmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockwinlostmoreBinding>inflateInternal(inflater, R.layout.frag_stockwinlostmore, root, attachToRoot, component);
  }

  @NonNull
  public static FragStockwinlostmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockwinlostmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragStockwinlostmoreBinding>inflateInternal(inflater, R.layout.frag_stockwinlostmore, null, false, component);
  }

  public static FragStockwinlostmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockwinlostmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frag_stockwinlostmore.
    return (FragStockwinlostmoreBinding)bind(component, view, R.layout.frag_stockwinlostmore);
  }
}

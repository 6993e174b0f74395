/*
 * Declares the binding contract for frag_stockwinlost: seven public view references fixed at
 * construction, and a bindable StockWinLostVM slot that a subclass fills through setViewmodel. The
 * static inflate and bind methods create or attach a binding for that layout id. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which
 * does the work.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.StockWinLostVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragStockwinlostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout StockLostView;

  @NonNull
  public final LinearLayout StockWinView;

  @NonNull
  public final CustomTitleBar rdHead;

  @NonNull
  public final RecyclerView stockLostList;

  @NonNull
  public final RecyclerView stockWinList;

  @NonNull
  public final TextView tvLostMore;

  @NonNull
  public final TextView tvWinMore;

  /**
   * Stays null until a subclass setter assigns it; getViewmodel returns it as is.
   */
  @Bindable
  protected StockWinLostVM mViewmodel;

  /**
   * Views are matched to fields by parameter position; both LinearLayouts, both RecyclerViews and
   * both TextViews share a type, so swapped arguments still compile.
   */
  protected FragStockwinlostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout StockLostView, LinearLayout StockWinView, CustomTitleBar rdHead,
      RecyclerView stockLostList, RecyclerView stockWinList, TextView tvLostMore, TextView tvWinMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.StockLostView = StockLostView;
    this.StockWinView = StockWinView;
    this.rdHead = rdHead;
    this.stockLostList = stockLostList;
    this.stockWinList = stockWinList;
    this.tvLostMore = tvLostMore;
    this.tvWinMore = tvWinMore;
  }

  /**
   * Left abstract so the subclass decides what assigning the view model triggers.
   */
  public abstract void setViewmodel(@Nullable StockWinLostVM viewmodel);

  @Nullable
  public StockWinLostVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragStockwinlostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockwinlostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockwinlostBinding>inflateInternal(inflater, R.layout.frag_stockwinlost, root, attachToRoot, component);
  }

  @NonNull
  public static FragStockwinlostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockwinlostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragStockwinlostBinding>inflateInternal(inflater, R.layout.frag_stockwinlost, null, false, component);
  }

  public static FragStockwinlostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockwinlostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from frag_stockwinlost.
    return (FragStockwinlostBinding)bind(component, view, R.layout.frag_stockwinlost);
  }
}

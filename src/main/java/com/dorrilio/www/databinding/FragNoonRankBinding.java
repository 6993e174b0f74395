/*
 * Declares the binding for frag_noon_rank: four public views, noonBack, noonDate, noonRefresh and
 * rankList, plus a NoonRankVM model with a getter and an abstract setter. The inflate overloads
 * that take no component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those hand R.layout.frag_noon_rank to ViewDataBinding.inflateInternal. bind does the
 * same through ViewDataBinding.bind for a view that is already inflated.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.noon.NoonRankVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of frag_noon_rank: back, date, refresh layout and list. The concrete subclass
 * supplies setViewModel.
 */
public abstract class FragNoonRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noonBack;

  @NonNull
  public final TextView noonDate;

  @NonNull
  public final SmartRefreshLayout noonRefresh;

  @NonNull
  public final RecyclerView rankList;

  @Bindable
  protected NoonRankVM mViewModel;

  /**
   * The subclass passes the views in this order, so reordering the parameters means reordering its
   * casts too.
   */
  protected FragNoonRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noonBack, TextView noonDate, SmartRefreshLayout noonRefresh,
      RecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noonBack = noonBack;
    this.noonDate = noonDate;
    this.noonRefresh = noonRefresh;
    this.rankList = rankList;
  }

  /**
   * Abstract, so the concrete class decides whether a new model marks the bindings dirty.
   */
  public abstract void setViewModel(@Nullable NoonRankVM viewModel);

  @Nullable
  public NoonRankVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragNoonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNoonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragNoonRankBinding>inflateInternal(inflater, R.layout.frag_noon_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragNoonRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNoonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragNoonRankBinding>inflateInternal(inflater, R.layout.frag_noon_rank, null, false, component);
  }

  public static FragNoonRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragNoonRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through R.layout.frag_noon_rank rather than
    // inflating anything.
    return (FragNoonRankBinding)bind(component, view, R.layout.frag_noon_rank);
  }
}

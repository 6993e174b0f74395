/*
 * Holds the rank-list layout's seven views in public final fields and its RankListVM in a bindable
 * field. A subclass supplies the views through the protected constructor and defines setViewModel.
 * The static inflate and bind methods resolve against R.layout.frag_ranklist through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import com.dorrilio.www.ui.rank.RankListVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragRanklistBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout allrefreshLL;

  @NonNull
  public final TextView rankAll;

  @NonNull
  public final TextView rankIncome;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankProperty;

  @NonNull
  public final RecyclerView rankallList;

  @NonNull
  public final CustomTitleBar rlTitle;

  /**
   * Protected so a subclass's setViewModel can store into it; getViewModel returns it unchanged,
   * and it is null until set.
   */
  @Bindable
  protected RankListVM mViewModel;

  protected FragRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout allrefreshLL, TextView rankAll, TextView rankIncome, TextView rankName,
      TextView rankProperty, RecyclerView rankallList, CustomTitleBar rlTitle) {
    // Views are stored in argument order, so a subclass must pass them exactly as the parameters
    // are listed.
    super(_bindingComponent, _root, _localFieldCount);
    this.allrefreshLL = allrefreshLL;
    this.rankAll = rankAll;
    this.rankIncome = rankIncome;
    this.rankName = rankName;
    this.rankProperty = rankProperty;
    this.rankallList = rankallList;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable RankListVM viewModel);

  @Nullable
  public RankListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragRanklistBinding>inflateInternal(inflater, R.layout.frag_ranklist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragRanklistBinding>inflateInternal(inflater, R.layout.frag_ranklist, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_ranklist; the cast expects that layout's binding type.
   */
  public static FragRanklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRanklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRanklistBinding)bind(component, view, R.layout.frag_ranklist);
  }
}

/*
 * Holds the rank-search layout's eight views in public final fields and its RankSearchVM in a
 * bindable field. A subclass supplies the views through the protected constructor and defines
 * setViewModel. The static inflate and bind methods resolve against R.layout.frag_ranksearch
 * through ViewDataBinding, using DataBindingUtil's default component unless a component is passed.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.RankSearchVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragRanksearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSea;

  @NonNull
  public final SmartRefreshLayout refreshLL;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView sBt1;

  @NonNull
  public final TextView sBt2;

  @NonNull
  public final TextView sBt3;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView tvSearch;

  /**
   * Protected so a subclass's setViewModel can store into it; getViewModel returns it unchanged,
   * and it is null until set.
   */
  @Bindable
  protected RankSearchVM mViewModel;

  protected FragRanksearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSea, SmartRefreshLayout refreshLL, RelativeLayout rlSearch, TextView sBt1,
      TextView sBt2, TextView sBt3, RecyclerView searchList, TextView tvSearch) {
    // Views are stored in argument order, so a subclass must pass them in exactly this parameter
    // order; _localFieldCount sizes the base class's observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSea = iconSea;
    this.refreshLL = refreshLL;
    this.rlSearch = rlSearch;
    this.sBt1 = sBt1;
    this.sBt2 = sBt2;
    this.sBt3 = sBt3;
    this.searchList = searchList;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable RankSearchVM viewModel);

  @Nullable
  public RankSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRanksearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRanksearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragRanksearchBinding>inflateInternal(inflater, R.layout.frag_ranksearch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragRanksearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRanksearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragRanksearchBinding>inflateInternal(inflater, R.layout.frag_ranksearch, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_ranksearch; the cast expects the binding for that
   * layout to be a FragRanksearchBinding.
   */
  public static FragRanksearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRanksearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRanksearchBinding)bind(component, view, R.layout.frag_ranksearch);
  }
}

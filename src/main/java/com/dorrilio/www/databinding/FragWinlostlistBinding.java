/*
 * Holds the two typed views of the frag_winlostlist layout and a WinlostListVM slot, and offers
 * static factories to inflate or bind that layout. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that call inflateInternal or bind with
 * R.layout.frag_winlostlist.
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

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.WinlostListVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragWinlostlistBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar rdHead;

  @NonNull
  public final LinearLayout wlRecycler;

  /**
   * Set only through the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected WinlostListVM mViewModel;

  /**
   * rdHead and wlRecycler are stored as given and are final, so these references cannot change
   * after construction.
   */
  protected FragWinlostlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar rdHead, LinearLayout wlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdHead = rdHead;
    this.wlRecycler = wlRecycler;
  }

  /**
   * The implementation decides whether setting a model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable WinlostListVM viewModel);

  @Nullable
  public WinlostListVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragWinlostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWinlostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_winlostlist and creates the binding through the
    // component.
    return ViewDataBinding.<FragWinlostlistBinding>inflateInternal(inflater, R.layout.frag_winlostlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragWinlostlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWinlostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters apply.
    return ViewDataBinding.<FragWinlostlistBinding>inflateInternal(inflater, R.layout.frag_winlostlist, null, false, component);
  }

  @NonNull
  public static FragWinlostlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWinlostlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a frag_winlostlist layout.
    return (FragWinlostlistBinding)bind(component, view, R.layout.frag_winlostlist);
  }
}

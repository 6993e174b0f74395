/*
 * Declares the frag_myfollowlistwithhead binding type. It exposes the list, the refresh layout and
 * rlTitle as public fields and holds the view model for the subclass. The static inflate and bind
 * methods all end in ViewDataBinding helpers keyed by R.layout.frag_myfollowlistwithhead, which
 * return the binding for that layout; the two-argument forms fill in DataBindingUtil's default
 * component.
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
import com.dorrilio.www.ui.community.MyFollowListWithHeadVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of frag_myfollowlistwithhead: the list, the refresh layout and the rlTitle
 * CustomTitleBar. The concrete subclass supplies setViewModel.
 */
public abstract class FragMyfollowlistwithheadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followListHead;

  @NonNull
  public final SmartRefreshLayout frefreshLLHead;

  @NonNull
  public final CustomTitleBar rlTitle;

  @Bindable
  protected MyFollowListWithHeadVM mViewModel;

  /**
   * The views arrive already located by the subclass through mapBindings, and this constructor
   * only keeps them.
   */
  protected FragMyfollowlistwithheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followListHead, SmartRefreshLayout frefreshLLHead, CustomTitleBar rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followListHead = followListHead;
    this.frefreshLLHead = frefreshLLHead;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable MyFollowListWithHeadVM viewModel);

  @Nullable
  public MyFollowListWithHeadVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragMyfollowlistwithheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyfollowlistwithheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new layout is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragMyfollowlistwithheadBinding>inflateInternal(inflater, R.layout.frag_myfollowlistwithhead, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyfollowlistwithheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyfollowlistwithheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached layout.
    return ViewDataBinding.<FragMyfollowlistwithheadBinding>inflateInternal(inflater, R.layout.frag_myfollowlistwithhead, null, false, component);
  }

  public static FragMyfollowlistwithheadBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyfollowlistwithheadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from frag_myfollowlistwithhead.
    return (FragMyfollowlistwithheadBinding)bind(component, view, R.layout.frag_myfollowlistwithhead);
  }
}

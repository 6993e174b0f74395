/*
 * Gives typed access to the four views of the frag_opmode_index layout and holds an OpModeIndexVM,
 * with static factories that inflate that layout or bind a view already inflated from it. The
 * factories return the concrete subclass built by ViewDataBinding, which stores the views through
 * the protected constructor and implements setViewModel.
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

import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.OpModeIndexVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragOpmodeIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout omEmpty;

  @NonNull
  public final CustomTitleBar omHead;

  @NonNull
  public final RecyclerView omList;

  @NonNull
  public final LabelsView omModes;

  /**
   * Set only through the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected OpModeIndexVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the views are
   * stored once and never reassigned.
   */
  protected FragOpmodeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout omEmpty, CustomTitleBar omHead, RecyclerView omList, LabelsView omModes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.omEmpty = omEmpty;
    this.omHead = omHead;
    this.omList = omList;
    this.omModes = omModes;
  }

  public abstract void setViewModel(@Nullable OpModeIndexVM viewModel);

  @Nullable
  public OpModeIndexVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragOpmodeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOpmodeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<FragOpmodeIndexBinding>inflateInternal(inflater, R.layout.frag_opmode_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragOpmodeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOpmodeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view comes back detached.
    return ViewDataBinding.<FragOpmodeIndexBinding>inflateInternal(inflater, R.layout.frag_opmode_index, null, false, component);
  }

  @NonNull
  public static FragOpmodeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOpmodeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from frag_opmode_index; the result is cast to this type.
    return (FragOpmodeIndexBinding)bind(component, view, R.layout.frag_opmode_index);
  }
}

/*
 * Declares the abstract binding for frag_todaymessagewithhead. Like the plain message layout, it
 * exposes a list and its refresh container, adds a CustomTitleBar, and holds a
 * TodayMessageWithHeadVM. The inflate and bind factories all lead to ViewDataBinding with
 * R.layout.frag_todaymessagewithhead, filling in the default component where none is passed.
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
import com.dorrilio.www.ui.community.TodayMessageWithHeadVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragTodaymessagewithheadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgListHead;

  @NonNull
  public final SmartRefreshLayout msgrefreshLLHead;

  @NonNull
  public final CustomTitleBar rlTitle;

  /**
   * Bindable and protected for the concrete class. It is null until setViewModel stores a value.
   */
  @Bindable
  protected TodayMessageWithHeadVM mViewModel;

  /**
   * The concrete class passes the three views in this order: list, refresh container, title bar.
   */
  protected FragTodaymessagewithheadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView msgListHead, SmartRefreshLayout msgrefreshLLHead,
      CustomTitleBar rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgListHead = msgListHead;
    this.msgrefreshLLHead = msgrefreshLLHead;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable TodayMessageWithHeadVM viewModel);

  @Nullable
  public TodayMessageWithHeadVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragTodaymessagewithheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodaymessagewithheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragTodaymessagewithheadBinding>inflateInternal(inflater, R.layout.frag_todaymessagewithhead, root, attachToRoot, component);
  }

  @NonNull
  public static FragTodaymessagewithheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodaymessagewithheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<FragTodaymessagewithheadBinding>inflateInternal(inflater, R.layout.frag_todaymessagewithhead, null, false, component);
  }

  public static FragTodaymessagewithheadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTodaymessagewithheadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frag_todaymessagewithhead layout for the cast to
    // hold.
    return (FragTodaymessagewithheadBinding)bind(component, view, R.layout.frag_todaymessagewithhead);
  }
}

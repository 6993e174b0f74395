/*
 * Gives typed access to the frag_fansfollow layout. It exposes the list, title bar and refresh
 * container as final fields, and holds a FansFollowVM reference that callers read back through
 * getViewModel. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.frag_fansfollow. A concrete subclass supplies setViewModel and the
 * rebinding work.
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
import com.dorrilio.www.ui.rank.FansFollowVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragFansfollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fList;

  @NonNull
  public final CustomTitleBar fTitle;

  @NonNull
  public final SmartRefreshLayout frefreshLL;

  /**
   * Only subclasses write this field, through setViewModel; getViewModel hands it back unchanged
   * and may return null before anything is set.
   */
  @Bindable
  protected FansFollowVM mViewModel;

  /**
   * The three views arrive already resolved from the inflated tree, so the public fields stay
   * fixed for the binding's life; the local field count is passed straight to the base class.
   */
  protected FragFansfollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fList, CustomTitleBar fTitle, SmartRefreshLayout frefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fList = fList;
    this.fTitle = fTitle;
    this.frefreshLL = frefreshLL;
  }

  public abstract void setViewModel(@Nullable FansFollowVM viewModel);

  @Nullable
  public FansFollowVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragFansfollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers never pass one; behaviour otherwise
    // matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFansfollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated frag_fansfollow tree is added
    // under root; with a null root nothing is attached.
    return ViewDataBinding.<FragFansfollowBinding>inflateInternal(inflater, R.layout.frag_fansfollow, root, attachToRoot, component);
  }

  @NonNull
  public static FragFansfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFansfollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragFansfollowBinding>inflateInternal(inflater, R.layout.frag_fansfollow, null, false, component);
  }

  public static FragFansfollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFansfollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast relies on the view
    // having come from frag_fansfollow.
    return (FragFansfollowBinding)bind(component, view, R.layout.frag_fansfollow);
  }
}

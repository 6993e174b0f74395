/*
 * Gives typed access to the frag_hotarticlelist layout. It exposes a refresh container and the
 * RecyclerView inside it as final fields, plus a HotArticleListVM reference returned by
 * getViewModel. Every inflate and bind overload hands R.layout.frag_hotarticlelist to
 * ViewDataBinding. A concrete subclass implements setViewModel and the binding pass.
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
import com.dorrilio.www.ui.community.HotArticleListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragHotarticlelistBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout aLL;

  @NonNull
  public final RecyclerView aList;

  /**
   * Assigned through a subclass's setViewModel and returned as is by getViewModel; null until a
   * model is supplied.
   */
  @Bindable
  protected HotArticleListVM mViewModel;

  /**
   * Only two views are passed in, unlike the three-view bindings; both are fixed once construction
   * ends.
   */
  protected FragHotarticlelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout aLL, RecyclerView aList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aLL = aLL;
    this.aList = aList;
  }

  public abstract void setViewModel(@Nullable HotArticleListVM viewModel);

  @Nullable
  public HotArticleListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHotarticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then behaves like the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotarticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragHotarticlelistBinding>inflateInternal(inflater, R.layout.frag_hotarticlelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragHotarticlelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotarticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent and without attaching returns a free-standing root with no parent
    // layout params.
    return ViewDataBinding.<FragHotarticlelistBinding>inflateInternal(inflater, R.layout.frag_hotarticlelist, null, false, component);
  }

  public static FragHotarticlelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotarticlelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast relies on that view having been inflated from
    // frag_hotarticlelist.
    return (FragHotarticlelistBinding)bind(component, view, R.layout.frag_hotarticlelist);
  }
}

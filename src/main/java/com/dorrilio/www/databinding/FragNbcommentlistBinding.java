/*
 * Declares the binding for frag_nbcommentlist, holding the nbList RecyclerView, the
 * sharesrefreshLL SmartRefreshLayout and an NbCommentListVM. The inflate and bind overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass R.layout.frag_nbcommentlist to ViewDataBinding's inflateInternal or bind.
 * Callers read the two views from the public final fields after inflation.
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
import com.dorrilio.www.ui.community.NbCommentListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of frag_nbcommentlist: nbList and sharesrefreshLL. The concrete subclass supplies
 * setViewModel.
 */
public abstract class FragNbcommentlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nbList;

  @NonNull
  public final SmartRefreshLayout sharesrefreshLL;

  @Bindable
  protected NbCommentListVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already found by mapBindings.
   */
  protected FragNbcommentlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView nbList, SmartRefreshLayout sharesrefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nbList = nbList;
    this.sharesrefreshLL = sharesrefreshLL;
  }

  public abstract void setViewModel(@Nullable NbCommentListVM viewModel);

  @Nullable
  public NbCommentListVM getViewModel() {
    // Returns whatever the last setViewModel stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragNbcommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNbcommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only to build layout params for the
    // inflated root.
    return ViewDataBinding.<FragNbcommentlistBinding>inflateInternal(inflater, R.layout.frag_nbcommentlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragNbcommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNbcommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragNbcommentlistBinding>inflateInternal(inflater, R.layout.frag_nbcommentlist, null, false, component);
  }

  public static FragNbcommentlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragNbcommentlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from frag_nbcommentlist instead of inflating a new one.
    return (FragNbcommentlistBinding)bind(component, view, R.layout.frag_nbcommentlist);
  }
}

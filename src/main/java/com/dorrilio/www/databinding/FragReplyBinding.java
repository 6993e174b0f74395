/*
 * Declares the binding for the reply layout: one public RecyclerView handle, rrList, plus a
 * @Bindable ReplyVM slot whose setter a subclass provides. The static inflate and bind overloads
 * route to ViewDataBinding using the frag_reply layout id. Where none is passed, DataBindingUtil's
 * default component is filled in.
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
import com.dorrilio.www.ui.mine.ReplyVM;

public abstract class FragReplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rrList;

  @Bindable
  protected ReplyVM mViewModel;

  /**
   * The RecyclerView comes from the subclass, taken from its mapped view array. It is stored
   * final, so it stays fixed for the binding's lifetime.
   */
  protected FragReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rrList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rrList = rrList;
  }

  public abstract void setViewModel(@Nullable ReplyVM viewModel);

  @Nullable
  public ReplyVM getViewModel() {
    // Returns whatever the subclass last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragReplyBinding>inflateInternal(inflater, R.layout.frag_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<FragReplyBinding>inflateInternal(inflater, R.layout.frag_reply, null, false, component);
  }

  public static FragReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the frag_reply layout id and narrows it to this type.
    return (FragReplyBinding)bind(component, view, R.layout.frag_reply);
  }
}

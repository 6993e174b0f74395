/*
 * Abstract binding for the act_chat layout: it holds typed references to six views and the ChatVM
 * variable, and offers static factories that either inflate R.layout.act_chat or attach to a view
 * already inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which hands
 * the layout id to ViewDataBinding. A subclass supplies setViewModel and fills the view fields
 * through the protected constructor.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.ChatVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RecyclerView cList;

  @NonNull
  public final SmartRefreshLayout chatfreshLL;

  @NonNull
  public final RelativeLayout dCommentView;

  @NonNull
  public final EditText dEdit;

  @NonNull
  public final CustomTitleBar rdHead;

  @Bindable
  protected ChatVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views are stored once
   * in the order given and never reassigned.
   */
  protected ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, RecyclerView cList, SmartRefreshLayout chatfreshLL,
      RelativeLayout dCommentView, EditText dEdit, CustomTitleBar rdHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.cList = cList;
    this.chatfreshLL = chatfreshLL;
    this.dCommentView = dCommentView;
    this.dEdit = dEdit;
    this.rdHead = rdHead;
  }

  public abstract void setViewModel(@Nullable ChatVM viewModel);

  @Nullable
  public ChatVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class that matches act_chat.
    return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, null, false, component);
  }

  public static ActChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from act_chat; the result is cast to this type.
    return (ActChatBinding)bind(component, view, R.layout.act_chat);
  }
}

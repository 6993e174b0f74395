/*
 * Holds the typed views of the frag_web layout and a WebVM slot, and offers static factories that
 * inflate or bind that layout. Each view field is final and set once by the constructor from a
 * subclass that has mapped the view tree. The model field is written only through the abstract
 * setViewModel. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those call inflateInternal or bind with R.layout.frag_web.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.WebVM;
import com.dorrilio.www.view.RippleButton;
import com.dorrilio.www.view.RippleView;

public abstract class FragWebBinding extends ViewDataBinding {
  @NonNull
  public final View commentDivider;

  @NonNull
  public final LinearLayout commentInputView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout commentSection;

  @NonNull
  public final TextView dComment;

  @NonNull
  public final LinearLayout dCommentBtn;

  @NonNull
  public final TextView dCommentNum;

  @NonNull
  public final EditText dEdit;

  @NonNull
  public final ImageView dGood;

  @NonNull
  public final TextView dZan;

  @NonNull
  public final LinearLayout dZanBtn;

  @NonNull
  public final TextView dZanNum;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final RippleView msgButton;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RippleButton payButton;

  @NonNull
  public final RelativeLayout payView;

  @NonNull
  public final RelativeLayout rdHead;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebVM mViewModel;

  /**
   * Views arrive in field-name order, not layout order. Several parameters share a type, so a
   * subclass that swaps two of them still compiles but binds the wrong views.
   */
  protected FragWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commentDivider, LinearLayout commentInputView, RecyclerView commentList,
      LinearLayout commentSection, TextView dComment, LinearLayout dCommentBtn,
      TextView dCommentNum, EditText dEdit, ImageView dGood, TextView dZan, LinearLayout dZanBtn,
      TextView dZanNum, ImageView leftButton, RippleView msgButton, ImageView msgIV,
      RippleButton payButton, RelativeLayout payView, RelativeLayout rdHead, ImageView rightButton,
      NestedScrollView scrollView, TextView title, WebView webView) {
    // _localFieldCount tells the base class how many observable fields the subclass will register;
    // the frag_web subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDivider = commentDivider;
    this.commentInputView = commentInputView;
    this.commentList = commentList;
    this.commentSection = commentSection;
    this.dComment = dComment;
    this.dCommentBtn = dCommentBtn;
    this.dCommentNum = dCommentNum;
    this.dEdit = dEdit;
    this.dGood = dGood;
    this.dZan = dZan;
    this.dZanBtn = dZanBtn;
    this.dZanNum = dZanNum;
    this.leftButton = leftButton;
    this.msgButton = msgButton;
    this.msgIV = msgIV;
    this.payButton = payButton;
    this.payView = payView;
    this.rdHead = rdHead;
    this.rightButton = rightButton;
    this.scrollView = scrollView;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Implementations store the model and decide which dirty bits and rebinds follow.
   */
  public abstract void setViewModel(@Nullable WebVM viewModel);

  @Nullable
  public WebVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_web and builds the binding through the given
    // component.
    return ViewDataBinding.<FragWebBinding>inflateInternal(inflater, R.layout.frag_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container layout parameters are
    // applied to the root view.
    return ViewDataBinding.<FragWebBinding>inflateInternal(inflater, R.layout.frag_web, null, false, component);
  }

  @NonNull
  public static FragWebBinding bind(@NonNull View view) {
    // Uses the default component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a frag_web layout.
    return (FragWebBinding)bind(component, view, R.layout.frag_web);
  }
}

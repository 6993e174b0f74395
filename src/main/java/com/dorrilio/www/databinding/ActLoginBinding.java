/*
 * Abstract binding for the act_login layout: it holds typed references to two EditTexts, two
 * RippleButtons, two TextViews and the LoginVM variable, and exposes static factories. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the variant that
 * passes R.layout.act_login to ViewDataBinding, while a subclass supplies setViewModel and the
 * views through the protected constructor.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.login.LoginVM;
import com.dorrilio.www.view.RippleButton;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final RippleButton btYzm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView lTv;

  @NonNull
  public final TextView loTitle;

  @NonNull
  public final RippleButton noAccount;

  /**
   * Set by the subclass's setViewModel; it reads null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * The views are stored in the order received and never reassigned; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleButton btYzm, EditText etPhone, EditText etPwd, TextView lTv, TextView loTitle,
      RippleButton noAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btYzm = btYzm;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.lTv = lTv;
    this.loTitle = loTitle;
    this.noAccount = noAccount;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from act_login; the result is cast to this type.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}

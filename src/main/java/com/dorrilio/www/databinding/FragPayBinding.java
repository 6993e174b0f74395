/*
 * Gives typed access to the views of the frag_pay layout, including the pYzm RippleButton and
 * several text views, and holds a PayVM whose setter the concrete subclass implements. Static
 * factories inflate that layout or bind an existing view from it through ViewDataBinding, which
 * builds that subclass.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.login.PayVM;
import com.dorrilio.www.view.RippleButton;

public abstract class FragPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout joinView;

  @NonNull
  public final TextView pGroup;

  @NonNull
  public final TextView pGroupTxt;

  @NonNull
  public final RippleButton pYzm;

  @NonNull
  public final TextView payGroupName;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final TextView paytitle;

  @NonNull
  public final TextView yTxt;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected PayVM mViewModel;

  /**
   * The views are stored in parameter order and never reassigned; _localFieldCount sets how many
   * observables the base class can track.
   */
  protected FragPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout joinView, TextView pGroup, TextView pGroupTxt, RippleButton pYzm,
      TextView payGroupName, TextView payNum, TextView paytitle, TextView yTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinView = joinView;
    this.pGroup = pGroup;
    this.pGroupTxt = pGroupTxt;
    this.pYzm = pYzm;
    this.payGroupName = payGroupName;
    this.payNum = payNum;
    this.paytitle = paytitle;
    this.yTxt = yTxt;
  }

  public abstract void setViewModel(@Nullable PayVM viewModel);

  @Nullable
  public PayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<FragPayBinding>inflateInternal(inflater, R.layout.frag_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<FragPayBinding>inflateInternal(inflater, R.layout.frag_pay, null, false, component);
  }

  @NonNull
  public static FragPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from frag_pay and casts the result to this type.
    return (FragPayBinding)bind(component, view, R.layout.frag_pay);
  }
}

/*
 * Declares the typed view handles and the view model slot for the refund layout, plus static entry
 * points that inflate or attach that layout and return its binding. Each inflate or bind overload
 * ends in one of two ViewDataBinding calls that use the frag_refund layout id. Where the caller
 * gives no component, DataBindingUtil's default component is filled in. The concrete subclass
 * supplies setViewModel and fills the four final view fields through the protected constructor.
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

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.ReFundVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.dorrilio.www.view.RippleButton;

public abstract class FragRefundBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar rdHead;

  @NonNull
  public final LinearLayout reList;

  @NonNull
  public final LinearLayout rfll;

  @NonNull
  public final RippleButton rftxt1;

  @Bindable
  protected ReFundVM mViewModel;

  /**
   * Views are passed by position, so the argument order must match the field order. A subclass
   * that swapped the two LinearLayouts would still compile but would fill reList and rfll with
   * each other's views.
   */
  protected FragRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar rdHead, LinearLayout reList, LinearLayout rfll, RippleButton rftxt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdHead = rdHead;
    this.reList = reList;
    this.rfll = rfll;
    this.rftxt1 = rftxt1;
  }

  public abstract void setViewModel(@Nullable ReFundVM viewModel);

  @Nullable
  public ReFundVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRefundBinding>inflateInternal(inflater, R.layout.frag_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragRefundBinding>inflateInternal(inflater, R.layout.frag_refund, null, false, component);
  }

  public static FragRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the frag_refund layout id and narrows it to this type.
    return (FragRefundBinding)bind(component, view, R.layout.frag_refund);
  }
}

/*
 * Declares the binding for the report layout. It exposes twelve views as public final fields: a
 * RecyclerView, eight TextViews, a LinearLayout, a RelativeLayout and a CustomTitleBar. It also
 * holds a @Bindable ReportVM slot. The protected constructor takes these views in a fixed order
 * from a subclass and stores each one once, and setViewModel is left to that subclass. The static
 * inflate and bind overloads resolve through ViewDataBinding with the frag_report layout id, using
 * the default binding component when none is passed.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.work.ReportVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ppc;

  @NonNull
  public final TextView rTv1;

  @NonNull
  public final TextView rTv2;

  @NonNull
  public final TextView rTv3;

  @NonNull
  public final TextView rTv4;

  @NonNull
  public final TextView rTv5;

  @NonNull
  public final TextView rTv6;

  @NonNull
  public final TextView rTv7;

  @NonNull
  public final LinearLayout reRoot;

  @NonNull
  public final RelativeLayout resultLL;

  @NonNull
  public final TextView ss;

  @NonNull
  public final CustomTitleBar wHead;

  @Bindable
  protected ReportVM mViewModel;

  /**
   * Parameter order is part of the contract, because a subclass passes views by position. Swapping
   * two of the eight TextView arguments would still compile, but it would silently exchange which
   * views those fields hold.
   */
  protected FragReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ppc, TextView rTv1, TextView rTv2, TextView rTv3, TextView rTv4, TextView rTv5,
      TextView rTv6, TextView rTv7, LinearLayout reRoot, RelativeLayout resultLL, TextView ss,
      CustomTitleBar wHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ppc = ppc;
    this.rTv1 = rTv1;
    this.rTv2 = rTv2;
    this.rTv3 = rTv3;
    this.rTv4 = rTv4;
    this.rTv5 = rTv5;
    this.rTv6 = rTv6;
    this.rTv7 = rTv7;
    this.reRoot = reRoot;
    this.resultLL = resultLL;
    this.ss = ss;
    this.wHead = wHead;
  }

  /**
   * The subclass decides whether setting the model also marks dirty flags and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReportVM viewModel);

  @Nullable
  public ReportVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragReportBinding>inflateInternal(inflater, R.layout.frag_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with no parent and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<FragReportBinding>inflateInternal(inflater, R.layout.frag_report, null, false, component);
  }

  public static FragReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the frag_report layout id and narrows it to this type.
    return (FragReportBinding)bind(component, view, R.layout.frag_report);
  }
}

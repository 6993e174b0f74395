/*
 * Declares the view handles and the view model slot for the frag_sharesdetail layout, together
 * with the static entry points that create a binding for it. Both inflate paths and both bind
 * paths end in ViewDataBinding's inflateInternal or bind with R.layout.frag_sharesdetail. The
 * short forms fill in DataBindingUtil's default component. The concrete subclass fills every final
 * view field through the protected constructor and supplies setViewModel, and getViewModel only
 * reads the protected field that setter writes.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.SharesDetailVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.dorrilio.www.view.RippleButton;

public abstract class FragSharesdetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final RelativeLayout dCommentView;

  @NonNull
  public final EditText dEdit;

  @NonNull
  public final RippleButton dSend;

  @NonNull
  public final TextView niuDate;

  @NonNull
  public final TextView niuName;

  @NonNull
  public final TextView sCode;

  @NonNull
  public final TextView sName;

  @NonNull
  public final ImageView sPic;

  @NonNull
  public final TabLayout sTab;

  @NonNull
  public final ViewPager2 sViewPager;

  @NonNull
  public final CustomTitleBar titleBar;

  @Bindable
  protected SharesDetailVM mViewModel;

  /**
   * Each view argument is stored as given, so the caller must pass the views in exactly this
   * order; several are TextViews, so a swap would still compile.
   */
  protected FragSharesdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopLayout, RelativeLayout dCommentView, EditText dEdit, RippleButton dSend,
      TextView niuDate, TextView niuName, TextView sCode, TextView sName, ImageView sPic,
      TabLayout sTab, ViewPager2 sViewPager, CustomTitleBar titleBar) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the one text field it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.dCommentView = dCommentView;
    this.dEdit = dEdit;
    this.dSend = dSend;
    this.niuDate = niuDate;
    this.niuName = niuName;
    this.sCode = sCode;
    this.sName = sName;
    this.sPic = sPic;
    this.sTab = sTab;
    this.sViewPager = sViewPager;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SharesDetailVM viewModel);

  @Nullable
  public SharesDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSharesdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated root comes back unattached, though root still
    // supplies its layout params.
    return ViewDataBinding.<FragSharesdetailBinding>inflateInternal(inflater, R.layout.frag_sharesdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragSharesdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root view gets no parent layout params
    // during inflation.
    return ViewDataBinding.<FragSharesdetailBinding>inflateInternal(inflater, R.layout.frag_sharesdetail, null, false, component);
  }

  @NonNull
  public static FragSharesdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSharesdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_sharesdetail; the base bind looks up the
    // binding for that layout id.
    return (FragSharesdetailBinding)bind(component, view, R.layout.frag_sharesdetail);
  }
}

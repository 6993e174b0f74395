/*
 * Holds typed references to the views of the frag_noon_work layout and the NoonWorkVM view model
 * that feeds them, with static factories that either inflate that layout or bind a view already
 * inflated from it. Each factory ends in ViewDataBinding, which builds the concrete subclass; that
 * subclass fills the view fields through the protected constructor and implements setViewModel.
 * Callers inflate or bind first and then set the view model, after which getViewModel returns it.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorrilio.www.ui.noon.NoonWorkVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.dorrilio.www.view.RippleButton;

public abstract class FragNoonWorkBinding extends ViewDataBinding {
  @NonNull
  public final RippleButton btAddCard;

  @NonNull
  public final LinearLayout cardList;

  @NonNull
  public final LinearLayout cardListHead;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final RelativeLayout rootV;

  @NonNull
  public final NestedScrollView scrollBar;

  @NonNull
  public final RippleButton sendBtn;

  @NonNull
  public final ImageView todayCl;

  @NonNull
  public final EditText todayEt;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomTitleBar wHead;

  @NonNull
  public final TextView zhDes;

  /**
   * Written by the subclass in setViewModel; it stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected NoonWorkVM mViewModel;

  /**
   * The view arguments arrive in the same order as the fields and are stored once;
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected FragNoonWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleButton btAddCard, LinearLayout cardList, LinearLayout cardListHead,
      LinearLayout llAddCard, RecyclerView picList, RelativeLayout rootV, NestedScrollView scrollBar,
      RippleButton sendBtn, ImageView todayCl, EditText todayEt, TextView todayTv, TextView tvDate,
      CustomTitleBar wHead, TextView zhDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCard = btAddCard;
    this.cardList = cardList;
    this.cardListHead = cardListHead;
    this.llAddCard = llAddCard;
    this.picList = picList;
    this.rootV = rootV;
    this.scrollBar = scrollBar;
    this.sendBtn = sendBtn;
    this.todayCl = todayCl;
    this.todayEt = todayEt;
    this.todayTv = todayTv;
    this.tvDate = tvDate;
    this.wHead = wHead;
    this.zhDes = zhDes;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and schedule a rebind when the model is
   * replaced.
   */
  public abstract void setViewModel(@Nullable NoonWorkVM viewModel);

  @Nullable
  public NoonWorkVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragNoonWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragNoonWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view.
    return ViewDataBinding.<FragNoonWorkBinding>inflateInternal(inflater, R.layout.frag_noon_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragNoonWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragNoonWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view comes back detached.
    return ViewDataBinding.<FragNoonWorkBinding>inflateInternal(inflater, R.layout.frag_noon_work, null, false, component);
  }

  @NonNull
  public static FragNoonWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragNoonWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from frag_noon_work and casts the result to this type.
    return (FragNoonWorkBinding)bind(component, view, R.layout.frag_noon_work);
  }
}

/*
 * Holds typed references to the views of the frag_mine layout, including the custom RoundImageView
 * and RippleButton, together with a MineVM model. Static factories either inflate the layout or
 * wrap a view already inflated from it, all through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.frag_mine. The concrete subclass they return fills the
 * seventeen view fields and decides how setViewModel affects them. Callers create the binding,
 * then pass the model; getViewModel returns whatever was last stored, which may be null.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.MineVM;
import com.dorrilio.www.view.RippleButton;
import com.dorrilio.www.view.RoundImageView;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactIv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView contactTvNext;

  @NonNull
  public final TextView mCode;

  @NonNull
  public final TextView mFund;

  @NonNull
  public final TextView mFund2;

  @NonNull
  public final TextView mFundtx;

  @NonNull
  public final RoundImageView mHead;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mdate;

  @NonNull
  public final CardView mineInfoView;

  @NonNull
  public final TextView mrate;

  @NonNull
  public final TextView msy;

  @NonNull
  public final TextView mzc;

  @NonNull
  public final RippleButton workDelBt;

  @NonNull
  public final RelativeLayout zxView;

  @NonNull
  public final View zxView1;

  /**
   * Written only by the subclass's setViewModel, and null until a model is set.
   */
  @Bindable
  protected MineVM mViewModel;

  /**
   * Each view argument is stored as given in the matching final field, so arguments must arrive in
   * exactly this parameter order; two views of the same type in swapped positions would still
   * compile but land in the wrong fields.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactIv, TextView contactTv, TextView contactTvNext, TextView mCode,
      TextView mFund, TextView mFund2, TextView mFundtx, RoundImageView mHead, TextView mName,
      TextView mdate, CardView mineInfoView, TextView mrate, TextView msy, TextView mzc,
      RippleButton workDelBt, RelativeLayout zxView, View zxView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIv = contactIv;
    this.contactTv = contactTv;
    this.contactTvNext = contactTvNext;
    this.mCode = mCode;
    this.mFund = mFund;
    this.mFund2 = mFund2;
    this.mFundtx = mFundtx;
    this.mHead = mHead;
    this.mName = mName;
    this.mdate = mdate;
    this.mineInfoView = mineInfoView;
    this.mrate = mrate;
    this.msy = msy;
    this.mzc = mzc;
    this.workDelBt = workDelBt;
    this.zxView = zxView;
    this.zxView1 = zxView1;
  }

  public abstract void setViewModel(@Nullable MineVM viewModel);

  @Nullable
  public MineVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root has no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  /**
   * The view must be the root of an inflated frag_mine layout, because the result is cast to this
   * type.
   */
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}

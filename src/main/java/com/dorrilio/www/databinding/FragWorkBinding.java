/*
 * Declares the typed view holder for the frag_work layout: one public final reference per mapped
 * view, filled once by the constructor, plus the bound WorkVM. A subclass supplies setViewModel
 * and decides how a model change reaches the views. The static inflate and bind methods route
 * through the data binding library with R.layout.frag_work, and the library builds the concrete
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.work.WorkVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.dorrilio.www.view.RippleButton;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class FragWorkBinding extends ViewDataBinding {
  @NonNull
  public final RippleButton btAddCard;

  @NonNull
  public final LinearLayout cardList;

  @NonNull
  public final EditText feedEt;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final SwitchButton mSwitch;

  @NonNull
  public final TextView opModeDes;

  @NonNull
  public final LabelsView opModeLabels;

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
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketDes;

  @NonNull
  public final CustomTitleBar wHead;

  @NonNull
  public final TextView zhDes;

  @NonNull
  public final TextView zijincr;

  @Bindable
  protected WorkVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots the subclass will
   * use. Each view argument is stored as given, so the caller must pass the views already cast and
   * in this order.
   */
  protected FragWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleButton btAddCard, LinearLayout cardList, EditText feedEt, LinearLayout llAddCard,
      SwitchButton mSwitch, TextView opModeDes, LabelsView opModeLabels, RecyclerView picList,
      RelativeLayout rootV, NestedScrollView scrollBar, RippleButton sendBtn, ImageView todayCl,
      EditText todayEt, TextView todayTv, TextView tvDate, TextView tvMarket,
      TextView tvMarketDes, CustomTitleBar wHead, TextView zhDes, TextView zijincr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCard = btAddCard;
    this.cardList = cardList;
    this.feedEt = feedEt;
    this.llAddCard = llAddCard;
    this.mSwitch = mSwitch;
    this.opModeDes = opModeDes;
    this.opModeLabels = opModeLabels;
    this.picList = picList;
    this.rootV = rootV;
    this.scrollBar = scrollBar;
    this.sendBtn = sendBtn;
    this.todayCl = todayCl;
    this.todayEt = todayEt;
    this.todayTv = todayTv;
    this.tvDate = tvDate;
    this.tvMarket = tvMarket;
    this.tvMarketDes = tvMarketDes;
    this.wHead = wHead;
    this.zhDes = zhDes;
    this.zijincr = zijincr;
  }

  /**
   * Implementations store the model and decide whether to mark bits dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable WorkVM viewModel);

  @Nullable
  public WorkVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root set and attachToRoot true, the inflated hierarchy is added to root. With
    // attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_work and creates the binding for the new views in one
    // step.
    return ViewDataBinding.<FragWorkBinding>inflateInternal(inflater, R.layout.frag_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes have no container to resolve
    // against.
    return ViewDataBinding.<FragWorkBinding>inflateInternal(inflater, R.layout.frag_work, null, false, component);
  }

  public static FragWorkBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy already inflated from frag_work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view under R.layout.frag_work, and the cast
    // relies on that layout producing this type.
    return (FragWorkBinding)bind(component, view, R.layout.frag_work);
  }
}

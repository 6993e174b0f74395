/*
 * Holds typed references to the views of the frag_hotwin layout together with a HotWinVM model.
 * Its static factories inflate that layout or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.frag_hotwin, and
 * the concrete subclass returned fills the view fields and decides what setViewModel does. Callers
 * obtain the binding first and then pass a model; getViewModel returns whatever was last stored.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.HotWinVM;

public abstract class FragHotwinBinding extends ViewDataBinding {
  @NonNull
  public final TextView hTitle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View vLine;

  @NonNull
  public final TabLayout wTab;

  @NonNull
  public final ViewPager2 wViewPager;

  /**
   * Written only by the subclass's setViewModel; it is null until a model is set and may be set
   * back to null.
   */
  @Bindable
  protected HotWinVM mViewModel;

  /**
   * Reachable only from subclasses; each view argument is stored as given, so the caller must
   * already have found it in the inflated hierarchy.
   */
  protected FragHotwinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hTitle, ImageView ivShare, View vLine, TabLayout wTab, ViewPager2 wViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hTitle = hTitle;
    this.ivShare = ivShare;
    this.vLine = vLine;
    this.wTab = wTab;
    this.wViewPager = wViewPager;
  }

  public abstract void setViewModel(@Nullable HotWinVM viewModel);

  @Nullable
  public HotWinVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragHotwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHotwinBinding>inflateInternal(inflater, R.layout.frag_hotwin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragHotwinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHotwinBinding>inflateInternal(inflater, R.layout.frag_hotwin, null, false, component);
  }

  /**
   * The view must be the root of an inflated frag_hotwin layout, because the result is cast to
   * this type.
   */
  public static FragHotwinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotwinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragHotwinBinding)bind(component, view, R.layout.frag_hotwin);
  }
}

/*
 * Gives typed access to the frag_hotarticle layout. A tab strip, a ViewPager2 and a title bar are
 * exposed as final fields, alongside a HotPlayerVM reference readable through getViewModel. All
 * inflate and bind overloads end in ViewDataBinding calls using R.layout.frag_hotarticle. The
 * concrete subclass decides what setting the view model does.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.HotPlayerVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragHotarticleBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout aTab;

  @NonNull
  public final ViewPager2 aViewPager;

  @NonNull
  public final CustomTitleBar wTitle;

  /**
   * Held for getViewModel; it is assigned only through a subclass's setViewModel and stays null
   * until then.
   */
  @Bindable
  protected HotPlayerVM mViewModel;

  /**
   * Tab layout, pager and title are resolved before this runs and are kept as final references.
   */
  protected FragHotarticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout aTab, ViewPager2 aViewPager, CustomTitleBar wTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aTab = aTab;
    this.aViewPager = aViewPager;
    this.wTitle = wTitle;
  }

  public abstract void setViewModel(@Nullable HotPlayerVM viewModel);

  @Nullable
  public HotPlayerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHotarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so the common call needs only the inflater,
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the frag_hotarticle tree is added to root;
    // otherwise it is returned unattached.
    return ViewDataBinding.<FragHotarticleBinding>inflateInternal(inflater, R.layout.frag_hotarticle, root, attachToRoot, component);
  }

  @NonNull
  public static FragHotarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag yield a standalone root with no layout params from a
    // container.
    return ViewDataBinding.<FragHotarticleBinding>inflateInternal(inflater, R.layout.frag_hotarticle, null, false, component);
  }

  public static FragHotarticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotarticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated elsewhere; the cast expects that view to come from frag_hotarticle.
    return (FragHotarticleBinding)bind(component, view, R.layout.frag_hotarticle);
  }
}

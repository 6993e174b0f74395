/*
 * Typed binding for the frag_allcontact layout. It exposes a TabLayout, a ViewPager2, a type text
 * view and a divider view, plus a bindable AllContactVM reference. The static inflate and bind
 * overloads fill in the default component when none is given. All of them end in inflateInternal
 * or bind with R.layout.frag_allcontact. The concrete subclass attaches the view model's commands.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.AllContactVM;

public abstract class FragAllcontactBinding extends ViewDataBinding {
  /**
   * Found by the allTab id, and typed as the Material TabLayout.
   */
  @NonNull
  public final TabLayout allTab;

  /**
   * Found by the allViewPager id.
   */
  @NonNull
  public final ViewPager2 allViewPager;

  /**
   * Unlike the other fields, this view is also tagged for binding, so the subclass attaches a
   * click command to it.
   */
  @NonNull
  public final TextView typeTxt;

  /**
   * Typed only as View, so any view type with the vLine id fits.
   */
  @NonNull
  public final View vLine;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel reads it.
   */
  @Bindable
  protected AllContactVM mViewModel;

  protected FragAllcontactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout allTab, ViewPager2 allViewPager, TextView typeTxt, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTab = allTab;
    this.allViewPager = allViewPager;
    this.typeTxt = typeTxt;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable AllContactVM viewModel);

  @Nullable
  public AllContactVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragAllcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragAllcontactBinding>inflateInternal(inflater, R.layout.frag_allcontact, root, attachToRoot, component);
  }

  @NonNull
  public static FragAllcontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<FragAllcontactBinding>inflateInternal(inflater, R.layout.frag_allcontact, null, false, component);
  }

  public static FragAllcontactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAllcontactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this view and layout is a
    // FragAllcontactBinding.
    return (FragAllcontactBinding)bind(component, view, R.layout.frag_allcontact);
  }
}

/*
 * Typed binding for the frag_aboutus layout. It exposes a text view and a CustomTitleBar found by
 * id, plus a bindable AboutUsVM reference. The static inflate and bind overloads differ only in
 * whether a parent, attach flag or component is given. Without a component they use
 * DataBindingUtil.getDefaultComponent(), and all end in inflateInternal or bind with
 * R.layout.frag_aboutus.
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

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.AboutUsVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragAboutusBinding extends ViewDataBinding {
  /**
   * Filled from the view the layout gives the abTxt id.
   */
  @NonNull
  public final TextView abTxt;

  /**
   * Filled from the view the layout gives the rdHead id. The cast in the subclass requires that
   * view to be a CustomTitleBar.
   */
  @NonNull
  public final CustomTitleBar rdHead;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel reads it.
   */
  @Bindable
  protected AboutUsVM mViewModel;

  protected FragAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abTxt, CustomTitleBar rdHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abTxt = abTxt;
    this.rdHead = rdHead;
  }

  public abstract void setViewModel(@Nullable AboutUsVM viewModel);

  @Nullable
  public AboutUsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragAboutusBinding>inflateInternal(inflater, R.layout.frag_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static FragAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller places the root view.
    return ViewDataBinding.<FragAboutusBinding>inflateInternal(inflater, R.layout.frag_aboutus, null, false, component);
  }

  public static FragAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this view and layout is a
    // FragAboutusBinding.
    return (FragAboutusBinding)bind(component, view, R.layout.frag_aboutus);
  }
}

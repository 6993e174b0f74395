/*
 * Declares the binding type for the regist layout. It holds only a RegistVM slot, because the
 * layout exposes no views as public fields. Every inflate and bind overload resolves through
 * ViewDataBinding with the frag_regist layout id, substituting DataBindingUtil's default component
 * where the caller gives none. The subclass provides setViewModel.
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

import com.dorrilio.www.R;
import com.dorrilio.www.ui.login.RegistVM;

public abstract class FragRegistBinding extends ViewDataBinding {
  @Bindable
  protected RegistVM mViewModel;

  /**
   * Takes no view arguments because there are no public view fields to fill. _localFieldCount is
   * forwarded unchanged.
   */
  protected FragRegistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RegistVM viewModel);

  @Nullable
  public RegistVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRegistBinding>inflateInternal(inflater, R.layout.frag_regist, root, attachToRoot, component);
  }

  @NonNull
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<FragRegistBinding>inflateInternal(inflater, R.layout.frag_regist, null, false, component);
  }

  public static FragRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRegistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRegistBinding)bind(component, view, R.layout.frag_regist);
  }
}

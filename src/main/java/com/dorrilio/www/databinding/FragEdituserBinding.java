/*
 * Declares the public face of the frag_edituser layout binding. It holds final references to ten
 * views with ids and the bindable EditUserVM field, and it leaves setViewModel to a concrete
 * subclass. The static inflate and bind methods create an instance by inflating
 * R.layout.frag_edituser or by wrapping a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.EditUserVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.dorrilio.www.view.RoundImageView;

public abstract class FragEdituserBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LabelsView label1;

  @NonNull
  public final LabelsView label2;

  @NonNull
  public final LabelsView label3;

  @NonNull
  public final LabelsView label4;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final CustomTitleBar rdHead;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it can be null until a
   * view model is set.
   */
  @Bindable
  protected EditUserVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the
   * implementation passes 2, for oName and oYear.
   */
  protected FragEdituserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, LabelsView label1, LabelsView label2, LabelsView label3,
      LabelsView label4, EditText nameEt, CustomTitleBar rdHead, TextView tvHead, TextView tvName,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.nameEt = nameEt;
    this.rdHead = rdHead;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvYear = tvYear;
  }

  public abstract void setViewModel(@Nullable EditUserVM viewModel);

  @Nullable
  public EditUserVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragEdituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component. When attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEdituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_edituser and returns the binding created for that
    // layout's root.
    return ViewDataBinding.<FragEdituserBinding>inflateInternal(inflater, R.layout.frag_edituser, root, attachToRoot, component);
  }

  @NonNull
  public static FragEdituserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEdituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragEdituserBinding>inflateInternal(inflater, R.layout.frag_edituser, null, false, component);
  }

  public static FragEdituserBinding bind(@NonNull View view) {
    // The view has to be the root of a layout inflated from frag_edituser, since the lookup is
    // done by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragEdituserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragEdituserBinding)bind(component, view, R.layout.frag_edituser);
  }
}

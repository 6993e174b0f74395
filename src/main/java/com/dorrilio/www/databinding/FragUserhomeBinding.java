/*
 * Declares the abstract binding for the frag_userhome layout. It exposes thirteen views: a list, a
 * CustomTitleBar, text views, a LabelsView, two RippleButtons, a divider View and a
 * CircleImageView. It also holds the UserHomeVM that the concrete class binds. The static inflate
 * and bind overloads fill in the default component when none is given, then hand off to
 * ViewDataBinding with R.layout.frag_userhome, which supplies the concrete binding for that
 * layout. Callers use the public view fields directly after inflating and set the view model
 * through the abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.UserHomeVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.dorrilio.www.view.RippleButton;
import com.kproduce.roundcorners.CircleImageView;

public abstract class FragUserhomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final CustomTitleBar rdHead;

  @NonNull
  public final TextView sIntro;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sIntroLine;

  @NonNull
  public final TextView sStyle;

  @NonNull
  public final LabelsView slabels;

  @NonNull
  public final TextView tGuling;

  @NonNull
  public final RippleButton toFollow;

  @NonNull
  public final RippleButton toHide;

  @NonNull
  public final TextView uFans;

  @NonNull
  public final TextView uFollow;

  @NonNull
  public final TextView uName;

  @NonNull
  public final CircleImageView uPic;

  /**
   * Null until setViewModel stores a value. getViewModel returns whatever is held here.
   */
  @Bindable
  protected UserHomeVM mViewModel;

  /**
   * The thirteen views must arrive in the same order as the fields. Several share the TextView
   * type, so a wrong order would compile and silently swap them.
   */
  protected FragUserhomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matchList, CustomTitleBar rdHead, TextView sIntro, View sIntroLine,
      TextView sStyle, LabelsView slabels, TextView tGuling, RippleButton toFollow,
      RippleButton toHide, TextView uFans, TextView uFollow, TextView uName, CircleImageView uPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchList = matchList;
    this.rdHead = rdHead;
    this.sIntro = sIntro;
    this.sIntroLine = sIntroLine;
    this.sStyle = sStyle;
    this.slabels = slabels;
    this.tGuling = tGuling;
    this.toFollow = toFollow;
    this.toHide = toHide;
    this.uFans = uFans;
    this.uFollow = uFollow;
    this.uName = uName;
    this.uPic = uPic;
  }

  /**
   * Implemented by the concrete class, which decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable UserHomeVM viewModel);

  @Nullable
  public UserHomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragUserhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any component set globally applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragUserhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragUserhomeBinding>inflateInternal(inflater, R.layout.frag_userhome, root, attachToRoot, component);
  }

  @NonNull
  public static FragUserhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragUserhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragUserhomeBinding>inflateInternal(inflater, R.layout.frag_userhome, null, false, component);
  }

  public static FragUserhomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragUserhomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frag_userhome layout, or the cast to this binding
    // type fails.
    return (FragUserhomeBinding)bind(component, view, R.layout.frag_userhome);
  }
}

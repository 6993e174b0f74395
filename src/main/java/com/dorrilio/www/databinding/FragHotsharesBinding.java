/*
 * Declares the frag_hotshares binding type. It has public fields for the nbTitle text, the shares
 * list and its refresh layout. Static inflate and bind entry points all resolve through
 * ViewDataBinding with R.layout.frag_hotshares, and the HotSharesVM reference is stored for the
 * subclass to use in its binding pass.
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

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.HotSharesVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of frag_hotshares and the HotSharesVM. The concrete subclass binds the date text
 * and the click commands.
 */
public abstract class FragHotsharesBinding extends ViewDataBinding {
  @NonNull
  public final TextView nbTitle;

  @NonNull
  public final RecyclerView sharesList;

  @NonNull
  public final SmartRefreshLayout sharesrefreshLL;

  @Bindable
  protected HotSharesVM mViewModel;

  /**
   * The three views come from the subclass's mapBindings result; the local field count tells the
   * base class how many observables may be registered.
   */
  protected FragHotsharesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nbTitle, RecyclerView sharesList, SmartRefreshLayout sharesrefreshLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nbTitle = nbTitle;
    this.sharesList = sharesList;
    this.sharesrefreshLL = sharesrefreshLL;
  }

  public abstract void setViewModel(@Nullable HotSharesVM viewModel);

  @Nullable
  public HotSharesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHotsharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotsharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragHotsharesBinding>inflateInternal(inflater, R.layout.frag_hotshares, root, attachToRoot, component);
  }

  @NonNull
  public static FragHotsharesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHotsharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<FragHotsharesBinding>inflateInternal(inflater, R.layout.frag_hotshares, null, false, component);
  }

  public static FragHotsharesBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotsharesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from frag_hotshares.
    return (FragHotsharesBinding)bind(component, view, R.layout.frag_hotshares);
  }
}

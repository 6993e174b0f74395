/*
 * Abstract base for the frag_allincome layout that holds its RecyclerView and SmartRefreshLayout
 * as public final fields, plus an AllIncomeVM reference that a subclass writes in setViewModel.
 * Every inflate overload ends in inflateInternal with R.layout.frag_allincome. Both bind overloads
 * attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragAllincomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView followListall;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout frefreshLLall;

    @Bindable
    protected com.dorrilio.www.ui.community.AllIncomeVM mViewModel;

    protected FragAllincomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView followListall
        , com.scwang.smart.refresh.layout.SmartRefreshLayout frefreshLLall
    ) {
        // _localFieldCount is the number of observed fields the base class tracks; the views are
        // set only here and stay fixed afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.followListall = followListall;
        this.frefreshLLall = frefreshLLall;
    }
    public abstract void setViewModel(@Nullable com.dorrilio.www.ui.community.AllIncomeVM viewModel);
    @Nullable
    public com.dorrilio.www.ui.community.AllIncomeVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragAllincomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragAllincomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragAllincomeBinding>inflateInternal(inflater, R.layout.frag_allincome, root, attachToRoot, component);
    }
    @NonNull
    public static FragAllincomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragAllincomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the tree is returned detached and its outer
        // layout params are not resolved against a parent.
        return ViewDataBinding.<FragAllincomeBinding>inflateInternal(inflater, R.layout.frag_allincome, null, false, component);
    }
    public static FragAllincomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragAllincomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated frag_allincome layout, because the cast relies on
        // the binding made for that layout id.
        return (FragAllincomeBinding)bind(component, view, R.layout.frag_allincome);
    }
}

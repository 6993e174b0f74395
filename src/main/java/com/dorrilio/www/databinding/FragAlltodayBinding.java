/*
 * Abstract base for the frag_alltoday layout that holds its RecyclerView, CustomTitleBar and
 * SmartRefreshLayout as public final fields, plus an AllTodayVM reference. A subclass supplies
 * setViewModel. The static inflate overloads all reach inflateInternal with
 * R.layout.frag_alltoday, and the bind overloads wrap a view that is already inflated. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class FragAlltodayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView aList;
    @NonNull
    public final com.dorrilio.www.view.CustomTitleBar aTitle;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout arefreshLL;

    @Bindable
    protected com.dorrilio.www.ui.rank.AllTodayVM mViewModel;

    /**
     * Views arrive in ASCII order of their names (aList, aTitle, arefreshLL), not in layout slot
     * order, and the subclass must pass them in these positions.
     */
    protected FragAlltodayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView aList
        , com.dorrilio.www.view.CustomTitleBar aTitle
        , com.scwang.smart.refresh.layout.SmartRefreshLayout arefreshLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aList = aList;
        this.aTitle = aTitle;
        this.arefreshLL = arefreshLL;
    }
    public abstract void setViewModel(@Nullable com.dorrilio.www.ui.rank.AllTodayVM viewModel);
    /**
     * Returns whatever setViewModel last stored, or null before any value is stored.
     */
    @Nullable
    public com.dorrilio.www.ui.rank.AllTodayVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragAlltodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragAlltodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragAlltodayBinding>inflateInternal(inflater, R.layout.frag_alltoday, root, attachToRoot, component);
    }
    @NonNull
    public static FragAlltodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragAlltodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree is returned unattached and
        // its outer layout params are not resolved.
        return ViewDataBinding.<FragAlltodayBinding>inflateInternal(inflater, R.layout.frag_alltoday, null, false, component);
    }
    public static FragAlltodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragAlltodayBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of a frag_alltoday layout, because the cast relies on the
        // binding made for that layout id.
        return (FragAlltodayBinding)bind(component, view, R.layout.frag_alltoday);
    }
}

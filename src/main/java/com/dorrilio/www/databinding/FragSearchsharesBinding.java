/*
 * Typed binding for the frag_searchshares layout: it holds the title bar, search field, search
 * icon, refresh layout and result list, plus a SearchSharesVM variable. Each static inflate or
 * bind call hands R.layout.frag_searchshares to ViewDataBinding, which constructs the generated
 * subclass and supplies these views.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.SearchSharesVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragSearchsharesBinding extends ViewDataBinding {
    /**
     * Each reference is filled once in the constructor from the bindings array built by the
     * subclass and stays fixed for the binding's life.
     */
    @NonNull
    public final CustomTitleBar rdHead;
    @NonNull
    public final EditText sEdit;
    @NonNull
    public final ImageView sPic;
    @NonNull
    public final RecyclerView seList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sefreshLL;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel, which is null
     * until one is set.
     */
    @Bindable
    protected SearchSharesVM mViewModel;

    /**
     * Arguments after _localFieldCount arrive in a fixed order that the subclass's casts must
     * match.
     */
    protected FragSearchsharesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTitleBar rdHead, EditText sEdit, ImageView sPic, RecyclerView seList, SmartRefreshLayout sefreshLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdHead = rdHead;
        this.sEdit = sEdit;
        this.sPic = sPic;
        this.seList = seList;
        this.sefreshLL = sefreshLL;
    }
    public abstract void setViewModel(@Nullable SearchSharesVM viewModel);
    @Nullable
    public SearchSharesVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragSearchsharesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSearchsharesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSearchsharesBinding>inflateInternal(inflater, R.layout.frag_searchshares, root, attachToRoot, component);
    }
    @NonNull
    public static FragSearchsharesBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree without a parent, so layout parameters from a container are not
        // applied and attaching is left to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSearchsharesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragSearchsharesBinding>inflateInternal(inflater, R.layout.frag_searchshares, null, false, component);
    }

    public static FragSearchsharesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragSearchsharesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view, and the cast succeeds only if that view came from
        // frag_searchshares.
        return (FragSearchsharesBinding)bind(component, view, R.layout.frag_searchshares);
    }
}

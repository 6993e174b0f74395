/*
 * Typed binding for the frag_sharedetailnew layout: a RecyclerView, four TextViews, a
 * CustomTitleBar and a ShareDetailNewVM variable named viewmodel. Its static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the generated subclass and passes in
 * the views. That subclass implements setViewmodel.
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
import com.dorrilio.www.ui.community.ShareDetailNewVM;
import com.dorrilio.www.view.CustomTitleBar;

public abstract class FragSharedetailnewBinding extends ViewDataBinding {
    /**
     * Each public view is assigned once in the constructor and is final, so callers read it
     * directly without looking it up by id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playerList;
    @NonNull
    public final TextView sharesDes;
    @NonNull
    public final TextView sharesFund;
    @NonNull
    public final TextView sharesHave;
    @NonNull
    public final TextView sharesName;
    @NonNull
    public final CustomTitleBar titleBar;
    /**
     * Spelled mViewmodel, with accessors setViewmodel and getViewmodel, so callers must use this
     * spelling rather than setViewModel.
     */
    @Bindable
    protected ShareDetailNewVM mViewmodel;

    /**
     * The six views must be passed in exactly this order, since the constructor assigns them by
     * position.
     */
    protected FragSharedetailnewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView playerList, TextView sharesDes, TextView sharesFund
        , TextView sharesHave, TextView sharesName, CustomTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerList = playerList;
        this.sharesDes = sharesDes;
        this.sharesFund = sharesFund;
        this.sharesHave = sharesHave;
        this.sharesName = sharesName;
        this.titleBar = titleBar;
    }
    public abstract void setViewmodel(@Nullable ShareDetailNewVM viewmodel);
    @Nullable
    public ShareDetailNewVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragSharedetailnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSharedetailnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSharedetailnewBinding>inflateInternal(inflater, R.layout.frag_sharedetailnew, root, attachToRoot, component);
    }
    @NonNull
    public static FragSharedetailnewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view tree with no parent, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSharedetailnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragSharedetailnewBinding>inflateInternal(inflater, R.layout.frag_sharedetailnew, null, false, component);
    }

    public static FragSharedetailnewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragSharedetailnewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding an existing view, which holds only if the view was inflated
        // from frag_sharedetailnew.
        return (FragSharedetailnewBinding)bind(component, view, R.layout.frag_sharedetailnew);
    }
}

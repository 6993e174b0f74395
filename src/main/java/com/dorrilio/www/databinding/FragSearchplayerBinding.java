/*
 * Declares the typed binding for the frag_searchplayer layout: five public view references, a
 * SearchPlayerVM variable and static factories. The inflate and bind methods pass the layout id to
 * ViewDataBinding. It returns an instance of the generated subclass with these fields filled in.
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
import com.dorrilio.www.ui.community.SearchPlayerVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragSearchplayerBinding extends ViewDataBinding {
    /**
     * Each view reference is set once by the constructor from the views mapBindings found, and
     * none can be reassigned.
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
     * Set through the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected SearchPlayerVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments arrive from the subclass's bindings array in this fixed order.
     */
    protected FragSearchplayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTitleBar rdHead, EditText sEdit, ImageView sPic, RecyclerView seList, SmartRefreshLayout sefreshLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdHead = rdHead;
        this.sEdit = sEdit;
        this.sPic = sPic;
        this.seList = seList;
        this.sefreshLL = sefreshLL;
    }
    public abstract void setViewModel(@Nullable SearchPlayerVM viewModel);
    @Nullable
    public SearchPlayerVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragSearchplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which the deprecated overload below
        // takes as an explicit argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSearchplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSearchplayerBinding>inflateInternal(inflater, R.layout.frag_searchplayer, root, attachToRoot, component);
    }
    @NonNull
    public static FragSearchplayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSearchplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragSearchplayerBinding>inflateInternal(inflater, R.layout.frag_searchplayer, null, false, component);
    }

    public static FragSearchplayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragSearchplayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from frag_searchplayer, because the
        // lookup is keyed by the layout id given here.
        return (FragSearchplayerBinding)bind(component, view, R.layout.frag_searchplayer);
    }
}

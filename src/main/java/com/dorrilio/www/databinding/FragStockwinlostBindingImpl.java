/*
 * Implements the frag_stockwinlost binding: a static table gives seven ids the slots 1 to 7, and
 * mapBindings fills an eight-slot array from the root view. The private constructor passes the
 * slots to the superclass in its parameter order and keeps slot 0, the root LinearLayout, in a
 * private field. mDirtyFlags, guarded by the object's monitor, is set by invalidateAll and cleared
 * by executeBindings. The view model is stored but never written to any view.
 */
package com.dorrilio.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrilio.www.R;

public class FragStockwinlostBindingImpl extends FragStockwinlostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are array indexes read by the constructor below, such as 5 for StockLostView and 2
        // for StockWinView, so renumbering one means changing its cast.
        sViewsWithIds.put(R.id.rdHead, 1);
        sViewsWithIds.put(R.id.StockWinView, 2);
        sViewsWithIds.put(R.id.tvWinMore, 3);
        sViewsWithIds.put(R.id.stockWinList, 4);
        sViewsWithIds.put(R.id.StockLostView, 5);
        sViewsWithIds.put(R.id.tvLostMore, 6);
        sViewsWithIds.put(R.id.stockLostList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragStockwinlostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragStockwinlostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted here; other ids return false, and a wrongly typed value throws
        // ClassCastException.
        if (3 == variableId) {
            setViewmodel((com.dorrilio.www.ui.rank.StockWinLostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorrilio.www.ui.rank.StockWinLostVM Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

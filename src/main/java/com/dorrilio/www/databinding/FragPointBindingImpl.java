/*
 * Concrete binding for frag_point: it finds the five views that have ids, keeps the root
 * LinearLayout, and stores a PointVM without writing anything from it to a view. Construction maps
 * the view tree into a six-slot array, hands slots 1 to 5 to the base class, links the root to
 * this binding and calls invalidateAll. The rebind that follows runs executeBindings, which only
 * clears mDirtyFlags, so hasPendingBindings turns false. Every read and write of mDirtyFlags holds
 * this object's lock.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.PointVM;

/**
 * The layout uses no expressions, so this binding only holds views. The month commands of PointVM
 * drive a live event nobody observes, so they are left unbound.
 */
public class FragPointBindingImpl extends FragPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the casts in the private constructor
        // rely on these numbers. For example, avgViewPoint is slot 4 and must be a LineChart.
        sViewsWithIds.put(R.id.allViewPoint, 1);
        sViewsWithIds.put(R.id.pointTab, 2);
        sViewsWithIds.put(R.id.pointViewPager, 3);
        sViewsWithIds.put(R.id.avgViewPoint, 4);
        sViewsWithIds.put(R.id.lossOrGainList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit dirty until invalidateAll narrows it to 0x2 during construction; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public FragPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 for the root plus one slot for each of the five entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil can find it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind leads to executeBindings, which resets the flags to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id the fragment's initVariableId() returns
        if (1 == variableId) {
            setViewModel((PointVM) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; the layout has no expressions.
     */
    public void setViewModel(@Nullable PointVM ViewModel) {
        // Sets no dirty flag and requests no rebind, so setting or replacing the model changes no
        // view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

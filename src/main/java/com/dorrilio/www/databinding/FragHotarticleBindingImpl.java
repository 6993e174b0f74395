/*
 * Makes the frag_hotarticle binding concrete. Construction locates the title bar, tab strip and
 * pager by id in the inflated tree, then marks the binding dirty and schedules a rebind. One
 * dirty-flag long, accessed under the instance lock, ties invalidateAll, hasPendingBindings and
 * executeBindings together: set on invalidation, tested for nonzero, and zeroed by a binding pass.
 * The HotPlayerVM is kept but no view values are computed from it.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.HotPlayerVM;
import com.dorrilio.www.view.CustomTitleBar;

public class FragHotarticleBindingImpl extends FragHotarticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root takes slot 0, so wTitle, aTab and aViewPager occupy slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wTitle, 1);
        sViewsWithIds.put(R.id.aTab, 2);
        sViewsWithIds.put(R.id.aViewPager, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public FragHotarticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-slot array is filled: the root and the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragHotarticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order: tab from slot 2, pager from 3, title from 1.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            , (CustomTitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Mapping relied on this tag; clearing it lets setRootTag attach this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags become 2, so hasPendingBindings reports true until
                // executeBindings resets them to 0.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((HotPlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HotPlayerVM ViewModel) {
        // Assigns the field only; no dirty flag is set and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observable change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

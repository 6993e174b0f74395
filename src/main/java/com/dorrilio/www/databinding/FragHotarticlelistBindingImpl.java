/*
 * Makes the frag_hotarticlelist binding concrete. The constructor finds the refresh layout and the
 * list by id, then invalidates so a first binding pass is scheduled. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through one dirty-flag long guarded by the
 * instance monitor: set, checked for nonzero, then cleared. No view is updated from the
 * HotArticleListVM during a pass.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.HotArticleListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragHotarticlelistBindingImpl extends FragHotarticlelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so aLL and aList take slots 1 and 2.
        sViewsWithIds.put(R.id.aLL, 1);
        sViewsWithIds.put(R.id.aList, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public FragHotarticlelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are enough here: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragHotarticlelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout comes from slot 1 and the list from slot 2, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the tag that mapping used so setRootTag can store this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags become 2, hasPendingBindings returns true, and executeBindings
                // sets them back to 0.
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
            setViewModel((HotArticleListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HotArticleListVM ViewModel) {
        // Only the reference changes; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the rank-list layout to a RankListVM. The only data pushed into views is two click
 * commands, fundClick on rankAll and incomeClick on rankIncome. setViewModel sets bit 0 and
 * invalidateAll sets bit 1, and either bit causes executeBindings to read both commands again and
 * reattach them. Flags are read and cleared under the object lock, and no observable field is
 * registered, so onFieldChange always returns false.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

public class FragRanklistBindingImpl extends FragRanklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 through 7 are found by id. Slot 0 is the root, and slots 1 and 2 hold the two
        // clickable TextViews.
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.rank_name, 4);
        sViewsWithIds.put(R.id.rank_property, 5);
        sViewsWithIds.put(R.id.allrefreshLL, 6);
        sViewsWithIds.put(R.id.rankallList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragRanklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size for indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragRanklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, rankAll receives slot 2 and rankIncome
        // receives slot 1.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two clickable views, then ties this binding to the root before
        // the first rebind.
        this.rankAll.setTag(null);
        this.rankIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 falls inside the 0x3 mask, so the first pass attaches both commands.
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
        // Only variable id 2 is accepted here; any other id, including 1, returns false.
        if (2 == variableId) {
            setViewModel((com.dorrilio.www.ui.rank.RankListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.rank.RankListVM ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0 before notifying property 2 and requesting a rebind, so the scheduled pass
        // sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one lock keeps a change that lands mid-pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilio.www.ui.rank.RankListVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand incomeClickGetViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fundClickGetViewModel = null;

        // Example: after setViewModel, the flags are 0x1 and 0x1 & 0x3 is nonzero, so both
        // commands are read. With a null view model they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.incomeClick
                    incomeClickGetViewModel = viewModel.incomeClick;
                    // read viewModel.fundClick
                    fundClickGetViewModel = viewModel.fundClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both blocks use the same 0x3 mask, so the commands read above are always attached in
            // the same pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rankAll, fundClickGetViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rankIncome, incomeClickGetViewModel, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

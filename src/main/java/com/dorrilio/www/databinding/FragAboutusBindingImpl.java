/*
 * Binds the about-us layout to an AboutUsVM. The view model's four click commands are attached to
 * four untagged-id RelativeLayouts in the layout. The constructor fills a 7-slot array: slots 0 to
 * 4 are the tagged root and rows, and slots 5 and 6 are the views found by id. setViewModel marks
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads the
 * bits under the lock and reapplies all four commands whenever either bit is set.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.AboutUsVM;
import com.dorrilio.www.view.CustomTitleBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragAboutusBindingImpl extends FragAboutusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 come after the five tagged views in slots 0 to 4, which gives the array
        // size of 7.
        sViewsWithIds.put(R.id.rdHead, 5);
        sViewsWithIds.put(R.id.abTxt, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;

    public FragAboutusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in the slot order above. The private constructor then casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragAboutusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (CustomTitleBar) bindings[5]
            );
        // The root and the four rows exist only as private fields, because they carry click
        // bindings but no id. Each has its binding tag cleared after it is stored.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts a full pass so the rows get their commands, null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only id 1 for this binding. Other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((AboutUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutUsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock, so a pass already running either sees it or leaves it
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of id 1 that getViewModel changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags atomically keeps a concurrent setViewModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsVM viewModel = mViewModel;
        BindingCommand viewModelClick1 = null;
        BindingCommand viewModelClick2 = null;
        BindingCommand viewModelClick3 = null;
        BindingCommand viewModelClick4 = null;
        // Example: flags 0x3 (new view model plus invalidation) gives 0x3 & 0x3 = 3, so the four
        // commands are read. If viewModel is null they stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click2
                    viewModelClick2 = viewModel.click2;
                    // read viewModel.click1
                    viewModelClick1 = viewModel.click1;
                    // read viewModel.click4
                    viewModelClick4 = viewModel.click4;
                    // read viewModel.click3
                    viewModelClick3 = viewModel.click3;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Row i gets command clickN with the same number, mboundView1 through mboundView4. A
            // null view model sends null to each.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelClick1, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelClick2, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelClick3, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelClick4, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

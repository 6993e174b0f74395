/*
 * Wires three RippleView children of the regist layout to click commands read from a RegistVM. No
 * view here has an id mapping, so every bound view is located by its binding tag. mapBindings is
 * asked for four slots: the root LinearLayout plus the three RippleViews. Setting the model marks
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock, then
 * reapplies all three commands whenever bit 0x1 or 0x2 is set.
 */
package com.dorrilio.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragRegistBindingImpl extends FragRegistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so the map is null and mapBindings relies on tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrilio.www.view.RippleView mboundView1;
    @NonNull
    private final com.dorrilio.www.view.RippleView mboundView2;
    @NonNull
    private final com.dorrilio.www.view.RippleView mboundView3;

    public FragRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag once the view has been located, so the tag no
        // longer carries the binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrilio.www.view.RippleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrilio.www.view.RippleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrilio.www.view.RippleView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so that every final view field is assigned before the first rebind is
        // scheduled.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.login.RegistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.login.RegistVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable routes to the model, so listeners on this
        // binding see the model change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A model set while binding
            // runs therefore raises new bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilio.www.ui.login.RegistVM viewModel = mViewModel;
        BindingCommand viewModelPayCLick = null;
        BindingCommand viewModelPayCLick1 = null;
        BindingCommand viewModelContactClick = null;

        // After construction the flags are 0x2, and after setViewModel they are 0x3; either is
        // non-zero under mask 0x3. A null model leaves all three commands null, and each
        // RippleView then receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payCLick1
                    viewModelPayCLick1 = viewModel.payCLick1;
                    // read viewModel.payCLick
                    viewModelPayCLick = viewModel.payCLick;
                    // read viewModel.contactClick
                    viewModelContactClick = viewModel.contactClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot order and field order differ: mboundView1 gets payCLick, mboundView2 gets
            // payCLick1, and mboundView3 gets contactClick.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPayCLick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelPayCLick1, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelContactClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

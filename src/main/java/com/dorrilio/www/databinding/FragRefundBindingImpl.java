/*
 * Connects the refund layout to a ReFundVM by giving three ripple buttons the model's click
 * commands. setViewModel stores the model, sets dirty bit 0x1, notifies property id 1 and
 * schedules a rebind. executeBindings later takes and clears the flags under the lock, reads the
 * three commands, and attaches them when bit 0x1 or 0x2 is set. Because invalidateAll sets 0x2,
 * the first pass after construction binds even before any model is given.
 */
package com.dorrilio.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrilio.www.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragRefundBindingImpl extends FragRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the three views with no expressions are found by id, in slots 4 to 6. Slots 1 to 3
        // hold the buttons found through their binding tags, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rdHead, 4);
        sViewsWithIds.put(R.id.reList, 5);
        sViewsWithIds.put(R.id.rfll, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView1;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView2;

    public FragRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rftxt1 comes from slot 3, one of the tagged views, which is why its tag is cleared below
        // along with the private bound views.
        super(bindingComponent, root, 0
            , (com.dorrilio.www.view.CustomTitleBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorrilio.www.view.RippleButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrilio.www.view.RippleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrilio.www.view.RippleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.rftxt1.setTag(null);
        setRootTag(root);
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
            setViewModel((com.dorrilio.www.ui.mine.ReFundVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.mine.ReFundVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id that setVariable accepts for the model, so listeners on
        // this binding see the model change.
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
            // Copying and then zeroing the flags inside the lock means a setViewModel that runs
            // during binding sets fresh bits and schedules another pass, instead of its change
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilio.www.ui.mine.ReFundVM viewModel = mViewModel;
        BindingCommand viewModelChangeCommand = null;
        BindingCommand viewModelKaihuCommand = null;
        BindingCommand viewModelTuikuanCommand = null;

        // Mask 0x3 covers both the model-changed bit and the full-invalidate bit. For example,
        // flags are 0x2 after construction and become 0x3 after a later setViewModel; either value
        // passes. With a null model, all three commands stay null and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.changeCLick
                    viewModelChangeCommand = viewModel.changeCLick;
                    // read viewModel.kaihuCLick
                    viewModelKaihuCommand = viewModel.kaihuCLick;
                    // read viewModel.tuikuanCLick
                    viewModelTuikuanCommand = viewModel.tuikuanCLick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot and command pairing: mboundView1 gets tuikuanCLick, mboundView2 gets
            // kaihuCLick, and rftxt1 gets changeCLick.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelTuikuanCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelKaihuCommand, false);
            ViewAdapter.onClickCommand(this.rftxt1, viewModelChangeCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

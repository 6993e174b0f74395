/*
 * Binds the all-contact layout to an AllContactVM. Two click commands are attached: finishClick to
 * an image view and typeClick to the type text view. The constructor fills a 6-slot array with the
 * tagged root, image and text in slots 0 to 2 and the id views in slots 3 to 5. setViewModel sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings clears the bits
 * under the lock and reapplies both commands when either bit is set.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.AllContactVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragAllcontactBindingImpl extends FragAllcontactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 follow the three tagged views in slots 0 to 2, which gives an array of 6.
        sViewsWithIds.put(R.id.allTab, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.allViewPager, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public FragAllcontactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragAllcontactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // typeTxt is slot 2, a tagged view, yet it is also exposed publicly by the base class.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tag that inflation placed on typeTxt. The root and image tags are
        // cleared just above.
        this.typeTxt.setTag(null);
        setRootTag(root);
        // The constructor forces one full pass, so both click handlers are applied, null until a
        // view model exists.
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
        // Only id 1 is accepted. A non-AllContactVM value throws ClassCastException, and any other
        // id returns false.
        if (1 == variableId) {
            setViewModel((AllContactVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllContactVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so quick repeated calls fold into one pass reading the
            // latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setter or invalidateAll cause a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together keeps a concurrent setter's bit from being wiped by
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllContactVM viewModel = mViewModel;
        BindingCommand viewModelTypeClick = null;
        BindingCommand viewModelFinishClick = null;
        // Example: flags 0x1 after setViewModel give 0x1 & 0x3 = 1, so both commands are read from
        // the view model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeClick
                    viewModelTypeClick = viewModel.typeClick;
                    // read viewModel.finishClick
                    viewModelFinishClick = viewModel.finishClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image gets finishClick and the type text gets typeClick. A null view model sends
            // null to both.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClick, false);
            ViewAdapter.onClickCommand(this.typeTxt, viewModelTypeClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

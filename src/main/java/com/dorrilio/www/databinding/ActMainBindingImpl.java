/*
 * Binds the main screen layout to a MainVM and attaches the view model's four tab click commands
 * to the four tab containers. The constructor gathers the layout's views into a 15-slot array and
 * passes them to the base class. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock, then
 * reapplies the commands. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.MainVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActMainBindingImpl extends ActMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 hold views found by id. Slots 0 to 4 hold the tagged views used by binding
        // expressions, which is why mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 5);
        sViewsWithIds.put(R.id.lin, 6);
        sViewsWithIds.put(R.id.iv_tab_one, 7);
        sViewsWithIds.put(R.id.tv_tab_one, 8);
        sViewsWithIds.put(R.id.iv_tab_two, 9);
        sViewsWithIds.put(R.id.tv_tab_two, 10);
        sViewsWithIds.put(R.id.iv_tab_three, 11);
        sViewsWithIds.put(R.id.tv_tab_three, 12);
        sViewsWithIds.put(R.id.iv_tab_four, 13);
        sViewsWithIds.put(R.id.tv_tab_four, 14);
    }

    public ActMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array in the slot order set above. The
        // private constructor then casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // Clearing the tags left by inflation on the bound views and the root comes first.
        // setRootTag then ties this binding to root.
        this.llTabFour.setTag(null);
        this.llTabOne.setTag(null);
        this.llTabThree.setTag(null);
        this.llTabTwo.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass from the constructor, so the click handlers are applied even
        // if no view model is ever set. In that case all four commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. Bit 0x2 alone is enough,
                // because executeBindings tests the combined mask 0x3.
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
        // Accepts only id 2. Any other id returns false and changes nothing, and a value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so several quick calls fold
            // into one pass that reads the latest mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed field triggers a rebind. Only setViewModel
        // and invalidateAll refresh the clicks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setter running
            // during this pass sets a fresh bit and schedules another pass. Without that, its
            // change would be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainVM viewModel = mViewModel;
        BindingCommand viewModelTabClick4 = null;
        BindingCommand viewModelTabClick1 = null;
        BindingCommand viewModelTabClick3 = null;
        BindingCommand viewModelTabClick2 = null;
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the commands are
        // read. After setViewModel alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabClick4
                    viewModelTabClick4 = viewModel.tabClick4;
                    // read viewModel.tabClick1
                    viewModelTabClick1 = viewModel.tabClick1;
                    // read viewModel.tabClick3
                    viewModelTabClick3 = viewModel.tabClick3;
                    // read viewModel.tabClick2
                    viewModelTabClick2 = viewModel.tabClick2;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each tab container gets the command with its matching number. A null view model
            // sends null to all four.
            ViewAdapter.onClickCommand(this.llTabFour, viewModelTabClick4, false);
            ViewAdapter.onClickCommand(this.llTabOne, viewModelTabClick1, false);
            ViewAdapter.onClickCommand(this.llTabThree, viewModelTabClick3, false);
            ViewAdapter.onClickCommand(this.llTabTwo, viewModelTabClick2, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

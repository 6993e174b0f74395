/*
 * Keeps three dirty bits: one for a change inside viewModel.dateString, one for a new view model
 * and one for a full rebind. executeBindings turns them into work. A new view model or a full
 * rebind re-reads every field, re-registers the dateString listener and re-attaches all six click
 * commands, while a dateString change alone only resets the date text. The listener registered in
 * executeBindings is what later feeds onFieldChange, so text updates arrive only after a first
 * pass with a view model.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

/**
 * Binds the frag_hotshares layout to a HotSharesVM: the date text follows viewModel.dateString,
 * and the back, search, share, date, sort and niu-comment views run the matching commands.
 */
public class FragHotsharesBindingImpl extends FragHotsharesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are the tagged views; the ids take slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sharesrefreshLL, 7);
        sViewsWithIds.put(R.id.sharesList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragHotsharesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three images, the date and sort texts, nbTitle, the refresh layout
        // and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragHotsharesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, dateString, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // nbTitle is the one public field that also carries a binding tag, so its tag is cleared
        // as well.
        this.nbTitle.setTag(null);
        setRootTag(root);
        // Starting with 0x4 binds the clicks and the text on the first pass, even without a view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x4, because dateString takes bit 0x1 and the view
                // model takes 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id HotSharesFrag.initVariableId() returns.
        if (2 == variableId) {
            setViewModel((com.dorrilio.www.ui.community.HotSharesVM) variable);
        }
        else {
            // Other ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.community.HotSharesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, and notifyPropertyChanged(2) uses the same id setVariable
            // accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateRegistration used for dateString, and it is the only
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateString(androidx.databinding.ObservableField<java.lang.String> ViewModelDateString, int fieldId) {
        // ObservableField.set reports field id 0 for a whole-value change. Returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change during this pass schedules
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilio.www.ui.community.HotSharesVM viewModel = mViewModel;
        java.lang.String viewModelDateStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateString = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDateClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNbClick = null;

        // 0x7 covers all three bits, so a date-only change also re-reads the commands, although
        // they are applied only when 0x6 matches.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateString
                    viewModelDateString = viewModel.dateString;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.searchClick
                    viewModelSearchClick = viewModel.searchClick;
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareClick;
                    // read viewModel.dateClick
                    viewModelDateClick = viewModel.dateClick;
                    // read viewModel.sortClick
                    viewModelSortClick = viewModel.sortClick;
                    // read viewModel.nbClick
                    viewModelNbClick = viewModel.nbClick;
                }
                // Moves the listener from any earlier dateString to the current one. Passing null,
                // when there is no view model, drops the old listener.
                updateRegistration(0, viewModelDateString);

                // A null field leaves the text value null.
                if (viewModelDateString != null) {
                    // read viewModel.dateString.get()
                    viewModelDateStringGet = viewModelDateString.get();
                }
        }
        // Mask 0x6 leaves out the date bit. After dateString.set the flags are 0x1, and 0x1 & 0x6
        // is 0, so the six click listeners are not re-attached.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelShareClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDateClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSortClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nbTitle, viewModelNbClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same case gives 0x1 & 0x7 = 1, so only the date text is reset. With a null model
            // or a null field, it is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDateStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

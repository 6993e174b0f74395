/*
 * Binds the edit-user form to an EditUserVM in both directions. executeBindings writes oName into
 * nameEt and oYear into mboundView4, and wires four click commands onto the picture, year row and
 * two buttons. Two InverseBindingListeners copy text the user changes back into oName and oYear.
 * Dirty bits are guarded by synchronized(this): 0x1 oName, 0x2 oYear, 0x4 a new view model, and
 * 0x8 a full invalidation. The text watchers are attached only on the 0x8 pass, which the
 * constructor triggers through invalidateAll.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.EditUserVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragEdituserBindingImpl extends FragEdituserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the eight id-only views are listed, using slots 7 to 14; slots 0 to 6 are the root
        // and the views with expressions.
        sViewsWithIds.put(R.id.rdHead, 7);
        sViewsWithIds.put(R.id.tvHead, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvYear, 10);
        sViewsWithIds.put(R.id.label1, 11);
        sViewsWithIds.put(R.id.label2, 12);
        sViewsWithIds.put(R.id.label3, 13);
        sViewsWithIds.put(R.id.label4, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView5;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView4's text changes. It reads the current text and stores it in
        // viewModel.oYear. If the view model or oYear is null, the edit is not stored anywhere. A
        // stored value makes oYear send its change notice, which sets bit 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.oYear.get()
            //         is viewModel.oYear.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            EditUserVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oYear
            androidx.databinding.ObservableField<java.lang.String> viewModelOYear = null;
            // viewModel.oYear != null
            boolean viewModelOYearJavaLangObjectNull = false;



            // mViewModel was copied into a local above, so a view model set on another thread
            // between this check and the use cannot swap the object in the middle.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOYear = viewModel.oYear;

                viewModelOYearJavaLangObjectNull = (viewModelOYear) != (null);
                if (viewModelOYearJavaLangObjectNull) {




                    viewModelOYear.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the year listener, but for nameEt and oName: the edited text goes into oName
        // only when both the view model and oName are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.oName.get()
            //         is viewModel.oName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // viewModel
            EditUserVM viewModel = mViewModel;
            // viewModel.oName != null
            boolean viewModelOName3JavaLangObjectNull = false;
            // viewModel.oName
            androidx.databinding.ObservableField<java.lang.String> viewModelOName3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOName3 = viewModel.oName;

                viewModelOName3JavaLangObjectNull = (viewModelOName3) != (null);
                if (viewModelOName3JavaLangObjectNull) {




                    viewModelOName3.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragEdituserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, 0 to 14, matching the highest index, 14, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragEdituserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (oName) and 1 (oYear), which are the slots used by
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (com.dorrilio.www.view.RoundImageView) bindings[1]
            , (com.donkingliang.labels.LabelsView) bindings[11]
            , (com.donkingliang.labels.LabelsView) bindings[12]
            , (com.donkingliang.labels.LabelsView) bindings[13]
            , (com.donkingliang.labels.LabelsView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags by which mapBindings found these views, once each view is held in a
        // field.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrilio.www.view.RippleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrilio.www.view.RippleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.nameEt.setTag(null);
        setRootTag(root);
        // Starts the first full pass. That pass is also the only one that attaches the two text
        // watchers, because only invalidateAll sets bit 0x8.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which every guard below includes (0xc, 0xd, 0xe and 0x8), so a full pass
     * refreshes every binding and reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 1 is the view model; any other id returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((EditUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4 rather than 0x8. A new view model therefore refreshes commands and text but leaves
     * the existing watchers in place; those watchers read mViewModel whenever they run, so they
     * follow the new object.
     */
    @Override
    public void setViewModel(@Nullable EditUserVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is oName and slot 1 is oYear, matching the slots passed to updateRegistration in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value notice (fieldId 0) marks oName dirty; other field ids return false and
     * do not cause a rebind.
     */
    private boolean onChangeViewModelOName(androidx.databinding.ObservableField<java.lang.String> ViewModelOName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for oName, marking bit 0x2 for oYear.
     */
    private boolean onChangeViewModelOYear(androidx.databinding.ObservableField<java.lang.String> ViewModelOYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is taken and cleared under the lock. Examples: setViewModel gives 0x4, which passes
     * 0xc, 0xd and 0xe but not 0x8, so everything except the watchers is refreshed. An oName edit
     * gives 0x1, which passes only 0xd, so only nameEt's registration and text are redone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditUserVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDelClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOYear = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnYearClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnKeepClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPicClick = null;
        java.lang.String viewModelOName3StrUserName = null;
        java.lang.String viewModelOYearStrYear1 = null;

        // Runs on a new view model or a full invalidation; with a null view model all four
        // commands stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDelClick
                    viewModelOnDelClick = viewModel.onDelClick;
                    // read viewModel.onYearClick
                    viewModelOnYearClick = viewModel.onYearClick;
                    // read viewModel.onKeepClick
                    viewModelOnKeepClick = viewModel.onKeepClick;
                    // read viewModel.onPicClick
                    viewModelOnPicClick = viewModel.onPicClick;
                }
        }
        // Runs on an oName change, a new view model or a full pass, and then moves the slot-0
        // listener to the current oName.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oName
                    viewModelOName = viewModel.oName;
                }
                updateRegistration(0, viewModelOName);


                if (viewModelOName != null) {
                    // read viewModel.oName.get()
                    viewModelOName3StrUserName = viewModelOName.get();
                }
        }
        // Same pattern for oYear on slot 1. A null view model or a null field leaves the year text
        // null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oYear
                    viewModelOYear = viewModel.oYear;
                }
                updateRegistration(1, viewModelOYear);


                if (viewModelOYear != null) {
                    // read viewModel.oYear.get()
                    viewModelOYearStrYear1 = viewModelOYear.get();
                }
        }

        // Binds click commands to the head image, the year row (mboundView3) and the two buttons
        // mboundView5 and mboundView6.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.ivHead, viewModelOnPicClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnYearClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnKeepClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnDelClick, false);
        }
        // Shows the year in mboundView4. On the first pass this happens before the watchers below
        // are attached.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOYearStrYear1);
        }
        // Attaches the two inverse listeners only when bit 0x8 is set. Each listener is held in a
        // field, so every full pass gives the view the same listener object.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
        // Runs after the watchers are attached, so on a full pass a text change made here reaches
        // nameEtandroidTextAttrChanged.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelOName3StrUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oName
        flag 1 (0x2L): viewModel.oYear
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

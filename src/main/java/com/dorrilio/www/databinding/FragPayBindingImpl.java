/*
 * Keeps the pay form's three EditTexts and PayVM's three ObservableField<String> values in step in
 * both directions, and wires three BindingCommands to click targets. From model to view,
 * setViewModel or a field change sets a dirty bit and requestRebind schedules executeBindings.
 * That pass reads the fields, re-registers on them through updateRegistration and calls setText.
 * From view to model, text watchers installed on a full invalidation call the three
 * InverseBindingListeners, which copy the text back into the matching field. mDirtyFlags, guarded
 * by synchronized(this), is the state all these paths share.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.login.PayVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the pay screen: three EditTexts are two-way bound to viewModel.payName, payPhone and
 * payCode; pYzm, pGroupTxt and the pay button run yzmCLick, groupCLick and payCLick. Dirty bits:
 * 0x1 payName, 0x2 payPhone, 0x4 payCode, 0x8 viewModel, 0x10 full invalidation.
 */
public class FragPayBindingImpl extends FragPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 hold the root and the bound views, found through their binding tags. Slots
        // 7 to 12 hold views that have only an id.
        sViewsWithIds = new SparseIntArray();
        // Any change here must keep these slot numbers matching the bindings[] indexes cast in the
        // private constructor, for example paytitle at 7.
        sViewsWithIds.put(R.id.paytitle, 7);
        sViewsWithIds.put(R.id.payGroupName, 8);
        sViewsWithIds.put(R.id.payNum, 9);
        sViewsWithIds.put(R.id.joinView, 10);
        sViewsWithIds.put(R.id.pGroup, 11);
        sViewsWithIds.put(R.id.yTxt, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView6;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher after each edit of mboundView1. The text is read first, and
        // if the model or payName is null the text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.payName.get()
            //         is viewModel.payName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PayVM viewModel = mViewModel;
            // viewModel.payName != null
            boolean viewModelPayNameJavaLangObjectNull = false;
            // viewModel.payName
            androidx.databinding.ObservableField<java.lang.String> viewModelPayName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayName = viewModel.payName;

                viewModelPayNameJavaLangObjectNull = (viewModelPayName) != (null);
                if (viewModelPayNameJavaLangObjectNull) {




                    // set notifies with property id 0, which reaches onChangeViewModelPayName,
                    // sets bit 0x1 and schedules a rebind. The setText that follows finds the same
                    // text and leaves the EditText unchanged, so the edit does not loop.
                    viewModelPayName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the payName listener, for mboundView2 and payPhone; an edit ends as dirty bit
     * 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payPhone.get()
            //         is viewModel.payPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PayVM viewModel = mViewModel;
            // viewModel.payPhone != null
            boolean viewModelPayPhoneJavaLangObjectNull = false;
            // viewModel.payPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelPayPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayPhone = viewModel.payPhone;

                viewModelPayPhoneJavaLangObjectNull = (viewModelPayPhone) != (null);
                if (viewModelPayPhoneJavaLangObjectNull) {




                    viewModelPayPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for mboundView3 and payCode; an edit ends as dirty bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payCode.get()
            //         is viewModel.payCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PayVM viewModel = mViewModel;
            // viewModel.payCode != null
            boolean viewModelPayCodeJavaLangObjectNull = false;
            // viewModel.payCode
            androidx.databinding.ObservableField<java.lang.String> viewModelPayCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayCode = viewModel.payCode;

                viewModelPayCodeJavaLangObjectNull = (viewModelPayCode) != (null);
                if (viewModelPayCodeJavaLangObjectNull) {




                    viewModelPayCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot used in sViewsWithIds, which is
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 payName, 1 payPhone, 2 payCode.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.dorrilio.www.view.RippleButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.dorrilio.www.view.RippleButton) bindings[6];
        this.mboundView6.setTag(null);
        // pGroupTxt and pYzm are inherited fields built from tagged slots, so their binding tags
        // are cleared like those of the views held here.
        this.pGroupTxt.setTag(null);
        this.pYzm.setTag(null);
        setRootTag(root);
        // The first pass after construction therefore runs with only 0x10 set, which installs the
        // text watchers and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs text watchers, and every mask in
                // executeBindings includes it, so a full invalidation rereads all fields and
                // commands.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings has cleared the bits.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id PayFrag.initVariableId() returns.
        if (1 == variableId) {
            setViewModel((PayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass reread all three fields and the commands, since 0x19, 0x1a,
            // 0x1c and 0x18 all include it, but it leaves the text watchers alone.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property id 1, the model, changed, before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library the change affects this binding, so it requests a
        // rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayName(androidx.databinding.ObservableField<java.lang.String> ViewModelPayName, int fieldId) {
        // Id 0 is the all-properties id that ObservableField.set uses; any other id is ignored and
        // false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPayPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPayCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes them under the lock, so a change that arrives during this
        // pass sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read outside the lock; a setViewModel during the pass sets 0x8 again and
        // queues another pass.
        PayVM viewModel = mViewModel;
        java.lang.String viewModelPayNameGet = null;
        java.lang.String viewModelPayPhoneGet = null;
        java.lang.String viewModelPayCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayCode = null;
        BindingCommand viewModelYzmCLick = null;
        BindingCommand viewModelGroupCLick = null;
        BindingCommand viewModelPayCLick = null;

        // 0x1f covers all five bits; on any dirty bit the values are read before any view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers payName, the model or a full invalidation. For example, a payName
                // edit gives 0x1, so only this block and the payName setText below run; payPhone
                // and payCode are neither read nor rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.payName
                            viewModelPayName = viewModel.payName;
                        }
                        // Runs even when viewModelPayName is null, which drops the listener on a
                        // previous model's field; without it, slot 0 would keep listening to the
                        // old field.
                        updateRegistration(0, viewModelPayName);


                        // A null model or field leaves the text null, and setText then shows an
                        // empty field.
                        if (viewModelPayName != null) {
                            // read viewModel.payName.get()
                            viewModelPayNameGet = viewModelPayName.get();
                        }
                }
                // 0x1a covers payPhone, the model or a full invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.payPhone
                            viewModelPayPhone = viewModel.payPhone;
                        }
                        updateRegistration(1, viewModelPayPhone);


                        if (viewModelPayPhone != null) {
                            // read viewModel.payPhone.get()
                            viewModelPayPhoneGet = viewModelPayPhone.get();
                        }
                }
                // 0x1c covers payCode, the model or a full invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.payCode
                            viewModelPayCode = viewModel.payCode;
                        }
                        updateRegistration(2, viewModelPayCode);


                        if (viewModelPayCode != null) {
                            // read viewModel.payCode.get()
                            viewModelPayCodeGet = viewModelPayCode.get();
                        }
                }
                // The commands depend only on the model, so 0x18 reads them on a new model or a
                // full invalidation; with a null model all three stay null and are passed on as
                // null.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.yzmCLick
                            viewModelYzmCLick = viewModel.yzmCLick;
                            // read viewModel.groupCLick
                            viewModelGroupCLick = viewModel.groupCLick;
                            // read viewModel.payCLick
                            viewModelPayCLick = viewModel.payCLick;
                        }
                }
        }
        // Writes come only after all reads, each under the same mask as its read, so a view is
        // never written from a field that was not read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPayNameGet);
        }
        // Only a full invalidation installs the watchers that route typing into the three inverse
        // listeners. The adapter removes the watcher it added before, so a later invalidateAll
        // does not stack them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPayPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPayCodeGet);
        }
        // Rebinds the three click targets whenever the model changes, so clicks run the current
        // model's commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView6, viewModelPayCLick, false);
            ViewAdapter.onClickCommand(this.pGroupTxt, viewModelGroupCLick, false);
            ViewAdapter.onClickCommand(this.pYzm, viewModelYzmCLick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.payName
        flag 1 (0x2L): viewModel.payPhone
        flag 2 (0x4L): viewModel.payCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

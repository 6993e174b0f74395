/*
 * Keeps the frag_sharesdetail views in step with a SharesDetailVM in both directions. The EditText
 * shows contentTxt, typed text flows back through an inverse listener, and the send button gets
 * the model's sendCom command. Three dirty bits drive this: 0x1 when contentTxt changes, 0x2 when
 * a new view model is set, and 0x4 from invalidateAll. Setters and field callbacks only set bits
 * and ask for a rebind; executeBindings later snapshots and clears the bits under the lock and
 * pushes only the parts those bits cover. The observer in slot 0 is moved to the current model's
 * contentTxt on every pass that touches the text.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

public class FragSharesdetailBindingImpl extends FragSharesdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 go to dEdit and dSend, the views with bindings. The
        // ids here fill slots 3 to 12, so mapBindings is given 13.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.clTopLayout, 4);
        sViewsWithIds.put(R.id.sName, 5);
        sViewsWithIds.put(R.id.sCode, 6);
        sViewsWithIds.put(R.id.sPic, 7);
        sViewsWithIds.put(R.id.niuName, 8);
        sViewsWithIds.put(R.id.niuDate, 9);
        sViewsWithIds.put(R.id.sTab, 10);
        sViewsWithIds.put(R.id.sViewPager, 11);
        sViewsWithIds.put(R.id.dCommentView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes once the watcher is installed. It copies the
        // current text into viewModel.contentTxt and does nothing when the model or its field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentTxt.get()
            //         is viewModel.contentTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dEdit);
            // localize variables for thread safety
            // viewModel
            com.dorrilio.www.ui.community.SharesDetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contentTxt != null
            boolean viewModelContentTxtJavaLangObjectNull = false;
            // viewModel.contentTxt
            androidx.databinding.ObservableField<java.lang.String> viewModelContentTxt = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContentTxt = viewModel.contentTxt;

                viewModelContentTxtJavaLangObjectNull = (viewModelContentTxt) != (null);
                if (viewModelContentTxtJavaLangObjectNull) {

                    // Setting the field notifies its observers, which sets bit 0x1 through
                    // onFieldChange and leads to a pass that writes the same text back to dEdit.
                    viewModelContentTxt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragSharesdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragSharesdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used at index 0 for viewModel.contentTxt.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (com.dorrilio.www.view.RippleButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[3]
            );
        // Clears the tags that marked these views for mapBindings.
        this.dEdit.setTag(null);
        this.dSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass installs the text watcher and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits, but 0x4 alone passes
                // every mask in executeBindings (0x7, 0x6 and 0x4), so nothing is skipped.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 maps to the view model; other ids return false.
        if (2 == variableId) {
            setViewModel((com.dorrilio.www.ui.community.SharesDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrilio.www.ui.community.SharesDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both contentTxt and sendCom without reinstalling
            // the text watcher.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 2, the same id setVariable accepts, to listeners on this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the contentTxt registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelContentTxt, int fieldId) {
        // Only a whole-object change (field id 0) counts. Returning true tells the base class to
        // request a rebind.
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTxtGet = null;
        com.dorrilio.www.ui.community.SharesDetailVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTxt = null;

        // Any of the three bits requires reading contentTxt, but sendCom is read only for 0x2 or
        // 0x4. For example, flags 0x1 pass the 0x7 mask and fail the 0x6 mask, so only the text is
        // rebound and the click binding is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sendCom
                            viewModelSendCom = viewModel.sendCom;
                        }
                }

                // read viewModel.contentTxt
                if (viewModel != null) {
                    viewModelContentTxt = viewModel.contentTxt;
                }

                // Moves the slot 0 listener to the current model's field. With a null model the
                // field is null, so the old field stops being observed.
                updateRegistration(0, viewModelContentTxt);

                if (viewModelContentTxt != null) {
                    // read viewModel.contentTxt.get()
                    viewModelContentTxtGet = viewModelContentTxt.get();
                }
        }
        // Uses the same mask as the reads above, so the text always comes from the field just
        // registered.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dEdit, viewModelContentTxtGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on 0x4, that is at construction and after
            // invalidateAll. It reads mViewModel when it fires, so a new model doesn't need it
            // installed again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebinds the click command whenever the model changes or everything is invalidated;
            // with no model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dSend, viewModelSendCom, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

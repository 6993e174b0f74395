/*
 * Keeps the EditText dEdit in two-way sync with ChatVM.contentTxt and wires addIv's click to
 * ChatVM.sendCom for the act_chat layout. Setting the view model or a change in contentTxt sets
 * bits in mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits
 * under a lock and applies only the view updates they select. Text typed into dEdit travels back
 * through the inverse listener, which writes it into contentTxt. The flag-mapping comment at the
 * end lists what each bit stands for.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

public class ActChatBindingImpl extends ActChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the views that no binding expression touches under slots 3 to 6 so mapBindings
        // can find them by id; slots 0 to 2 hold the tagged root, dEdit and addIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdHead, 3);
        sViewsWithIds.put(R.id.chatfreshLL, 4);
        sViewsWithIds.put(R.id.cList, 5);
        sViewsWithIds.put(R.id.dCommentView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when dEdit's text changes once the watcher is installed; it reads the current text
        // and stores it in contentTxt, doing nothing if the view model or the field is null.
        // Reading mViewModel once into a local keeps both null checks and the set on the same
        // object even if setViewModel runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of mViewModel.contentTxt.get()
            //         is mViewModel.contentTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dEdit);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.contentTxt != null
            boolean mViewModelContentTxtJavaLangObjectNull = false;
            // mViewModel.contentTxt
            androidx.databinding.ObservableField<java.lang.String> mViewModelContentTxt = null;
            // mViewModel
            com.dorrilio.www.ui.mine.ChatVM mViewModel = ActChatBindingImpl.this.mViewModel;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelContentTxtJavaLangObjectNull = (mViewModel.contentTxt) != (null);
                if (mViewModelContentTxtJavaLangObjectNull) {
                    mViewModelContentTxt = mViewModel.contentTxt;

                    mViewModelContentTxt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Default Constructor and dirty flags
    private long mDirtyFlags = -1;

    public ActChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 for the tagged views, 3 to 6 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class one observable field is tracked, contentTxt under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[3]
            );
        this.addIv.setTag(null);
        this.dEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside masks 0x7, 0x6 and 0x4 in executeBindings, so a full
                // invalidate rebinds the click command, the text and the text watcher.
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
        // Variable id 1 is this layout's view model; any other id is left alone and reported as
        // not set.
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.mine.ChatVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.mine.ChatVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings rebind the click (mask 0x6) and the text (mask 0x7)
            // but not reinstall the watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelContentTxt, int fieldId) {
        // Only fieldId 0, the observable as a whole, marks bit 0x1 and reports the change as
        // handled.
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
            // Copying and clearing the flags inside the lock means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTxtGet = null;
        com.dorrilio.www.ui.mine.ChatVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTxt = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendCom
                    viewModelSendCom = viewModel.sendCom;
                    // read viewModel.contentTxt
                    viewModelContentTxt = viewModel.contentTxt;
                }
                // Moves local field 0's listener to the current contentTxt, or drops it when null,
                // so sets on an old field no longer mark this binding dirty.
                updateRegistration(0, viewModelContentTxt);


                if (viewModelContentTxt != null) {
                    // read viewModel.contentTxt.get()
                    viewModelContentTxtGet = viewModelContentTxt.get();
                }
        }
        // Only a new view model (0x2) or a full invalidate (0x4) rebinds the click; a text change
        // alone (0x1 & 0x6 = 0) leaves addIv's command as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addIv, viewModelSendCom, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; when the view model or contentTxt is null the value passed
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dEdit, viewModelContentTxtGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under 0x4, which the constructor sets, so the watcher stays attached
            // across later view-model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dEditandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentTxt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

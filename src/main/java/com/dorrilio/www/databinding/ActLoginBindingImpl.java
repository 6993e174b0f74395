/*
 * Keeps etPhone and etPwd in two-way sync with LoginVM.userName and LoginVM.password, and attaches
 * six LoginVM commands to click targets in act_login. setViewModel and changes in either
 * observable set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under a lock and runs only the updates those bits select. Text typed into either field
 * flows back through its inverse listener into the matching ObservableField. Bit meanings are
 * listed in the flag-mapping comment at the end.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

public class ActLoginBindingImpl extends ActLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with no binding expression are found by id, in slots 9 and 10; slots
        // 0 to 8 hold tagged views.
        sViewsWithIds.put(R.id.loTitle, 9);
        sViewsWithIds.put(R.id.lTv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views kept private here; executeBindings attaches phoneLoginClick to mboundView4,
     * wechatLogin to mboundView5, xieyiClick1 to mboundView7 and xieyiClick2 to mboundView8.
     */
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView4;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Called when etPhone's text changes; copies the text into userName, skipping it if the
        // view model or userName is null. The view model is read into a local once so both checks
        // and the set see the same object.
        @Override
        public void onChange() {
            // Inverse of mViewModel.userName.get()
            //         is mViewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.userName != null
            boolean mViewModelUserNameJavaLangObjectNull = false;
            // mViewModel.userName
            androidx.databinding.ObservableField<java.lang.String> mViewModelUserName = null;
            // mViewModel
            com.dorrilio.www.ui.login.LoginVM mViewModel = ActLoginBindingImpl.this.mViewModel;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelUserNameJavaLangObjectNull = (mViewModel.userName) != (null);
                if (mViewModelUserNameJavaLangObjectNull) {
                    mViewModelUserName = mViewModel.userName;

                    mViewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPwd: the new text goes into password only when both the view model
        // and the field are non-null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.password.get()
            //         is mViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // mViewModel.password != null
            boolean mViewModelPasswordJavaLangObjectNull = false;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.password
            androidx.databinding.ObservableField<java.lang.String> mViewModelPassword = null;
            // mViewModel
            com.dorrilio.www.ui.login.LoginVM mViewModel = ActLoginBindingImpl.this.mViewModel;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelPasswordJavaLangObjectNull = (mViewModel.password) != (null);
                if (mViewModelPasswordJavaLangObjectNull) {
                    mViewModelPassword = mViewModel.password;

                    mViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Default Constructor and dirty flags
    private long mDirtyFlags = -1;

    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 for tagged views, 9 and 10 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: local id 0 for userName and 1 for password.
        super(bindingComponent, root, 2
            , (com.dorrilio.www.view.RippleButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.dorrilio.www.view.RippleButton) bindings[6]
            );
        this.btYzm.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.dorrilio.www.view.RippleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrilio.www.view.RippleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8), so
                // a full invalidate rebinds both texts, all six click commands and both text
                // watchers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is this layout's view model; any other id changes nothing and returns
        // false.
        if (2 == variableId) {
            setViewModel((com.dorrilio.www.ui.login.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.login.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xf, 0xd, 0xe and 0xc, so a new view model re-reads both fields
            // and all commands but does not reinstall the watchers, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is userName and 1 is password, matching the indices given to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // fieldId 0 means the observable as a whole changed; only then is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // As for userName, but marking bit 0x2 for password.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes that arrive during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilio.www.ui.login.LoginVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYzmClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelUserNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelXieyiClick2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelXieyiClick1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegistClick = null;

        // The commands are read for any dirty bit, though they are applied only when 0xc matches.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.yzmClick
                    viewModelYzmClick = viewModel.yzmClick;
                    // read viewModel.wechatLogin
                    viewModelWechatLogin = viewModel.wechatLogin;
                    // read viewModel.xieyiClick2
                    viewModelXieyiClick2 = viewModel.xieyiClick2;
                    // read viewModel.xieyiClick1
                    viewModelXieyiClick1 = viewModel.xieyiClick1;
                    // read viewModel.phoneLoginClick
                    viewModelPhoneLoginClick = viewModel.phoneLoginClick;
                    // read viewModel.registClick
                    viewModelRegistClick = viewModel.registClick;
                }
            // 0xd covers the userName bit, the view model and a full invalidate; with flags 0x2
            // (password only), 0x2 & 0xd = 0, so userName is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Moves local field 0's listener to the current userName, or removes it if
                    // null, so only the field now in use marks this binding dirty.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0xe covers the password bit, the view model and a full invalidate; a userName-only
            // change (0x1 & 0xe = 0) leaves this block out.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Commands are reapplied only for a new view model (0x4) or a full invalidate (0x8); text
        // changes alone never reach here.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btYzm, viewModelYzmClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelPhoneLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelWechatLogin, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelXieyiClick1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelXieyiClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.noAccount, viewModelRegistClick, false);
        }
        // Skipped when only password changed, so typing in etPwd never rewrites etPhone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
        // Watchers are installed only under 0x8, which the constructor's invalidateAll sets, so
        // they stay in place across view-model swaps.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mirrors the etPhone update; when the view model or password is null the text passed
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

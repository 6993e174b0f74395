/*
 * Connects NoonWorkVM to the frag_noon_work views: four clickable views receive the model's
 * commands, and the todayEt EditText is kept in two-way sync with the model's todayEt observable
 * string. Changes are recorded as bits in mDirtyFlags under the object lock and applied later in
 * executeBindings, which the base class runs after requestRebind. Bit 0x1 marks a change of the
 * observed text, 0x2 a new view model and 0x4 a full invalidation. A field change is noticed only
 * after updateRegistration has subscribed to the current observable.
 */
package com.dorrilio.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrilio.www.R;

public class FragNoonWorkBindingImpl extends FragNoonWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 6 to 13 of the bindings array; slots 0 to 5 are found by their
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wHead, 6);
        sViewsWithIds.put(R.id.scrollBar, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.zhDes, 9);
        sViewsWithIds.put(R.id.picList, 10);
        sViewsWithIds.put(R.id.ll_addCard, 11);
        sViewsWithIds.put(R.id.cardListHead, 12);
        sViewsWithIds.put(R.id.cardList, 13);
    }
    // listeners
    private androidx.databinding.InverseBindingListener todayEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies it into viewModel.todayEt; if either the
        // model or its field is null, the typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.todayEt.get()
            //         is viewModel.todayEt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(todayEt);
            // localize variables for thread safety
            // viewModel.todayEt
            androidx.databinding.ObservableField<java.lang.String> viewModelTodayEt = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorrilio.www.ui.noon.NoonWorkVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTodayEt = viewModel.todayEt;
                // viewModel.todayEt != null
                boolean viewModelTodayEtJavaLangObjectNull = false;

                viewModelTodayEtJavaLangObjectNull = (viewModelTodayEt) != (null);
                if (viewModelTodayEtJavaLangObjectNull) {

                    // Setting the field notifies its observers, and this binding is one of them
                    // through slot 0, so the next pass sets the same text back on the EditText.
                    viewModelTodayEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragNoonWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragNoonWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for viewModel.todayEt.
        super(bindingComponent, root, 1
            , (com.dorrilio.www.view.RippleButton) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dorrilio.www.view.RippleButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags that mapBindings used to find these six views.
        this.btAddCard.setTag(null);
        this.rootV.setTag(null);
        this.sendBtn.setTag(null);
        this.todayCl.setTag(null);
        this.todayEt.setTag(null);
        this.todayTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, the only bit that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x4, so
                // other bits would add nothing.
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
        // Id 1 is the only variable this layout accepts; any other id returns false and leaves the
        // binding untouched.
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.noon.NoonWorkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrilio.www.ui.noon.NoonWorkVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the click commands and the text from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the todayEt field registered in executeBindings; it is the only slot,
                // so any other id returns false.
                return onChangeViewModelTodayEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTodayEt(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayEt, int fieldId) {
        // Field id 0 means the whole value changed, which is how ObservableField.set reports a
        // change; other ids are ignored.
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
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnUpload = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTodayCl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAddCard = null;
        // viewModel.todayEt.get()
        java.lang.String viewModelTodayEtGet = null;

        // localize variables for thread safety
        // viewModel
        com.dorrilio.www.ui.noon.NoonWorkVM viewModel = mViewModel;
        // viewModel.todayEt
        androidx.databinding.ObservableField<java.lang.String> viewModelTodayEt = null;

        // Example: after setViewModel the flags are 0x2, so this block and the 0x6 block run and
        // the text is set, but the 0x4 watcher step is skipped. After a todayEt change the flags
        // are 0x1, so only the text is reread and set, and the click commands are left as they
        // were.
        if ((dirtyFlags & 0x7L) != 0) {

            // click commands only change together with the view model
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelOnUpload = viewModel.onUpload;
                viewModelOnTodayCl = viewModel.onTodayCl;
                viewModelOnAddCard = viewModel.onAddCard;
            }

            if (viewModel != null) {
                viewModelTodayEt = viewModel.todayEt;
            }
            // Runs even when the model or the field is null, so the binding stops observing the
            // old model's field when the model is replaced or cleared.
            updateRegistration(0, viewModelTodayEt);

            if (viewModelTodayEt != null) {
                viewModelTodayEtGet = viewModelTodayEt.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // todayTv and todayCl both receive onTodayCl, so tapping either one runs the same
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btAddCard, viewModelOnAddCard, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendBtn, viewModelOnUpload, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.todayCl, viewModelOnTodayCl, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.todayTv, viewModelOnTodayCl, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayEt, viewModelTodayEtGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation, because the listener object never changes and
            // later passes need not replace it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.todayEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, todayEtandroidTextAttrChanged);
        }
    }
}

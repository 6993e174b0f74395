/*
 * Connects the frag_work layout to a WorkVM. Two EditTexts stay in two-way sync with the model's
 * todayThinkEt and todayEt ObservableFields, and five clickable views run BindingCommands read
 * from the model. A change enters through setViewModel, through onFieldChange when a registered
 * field is set, or through invalidateAll. Each of these ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and redoes only the view
 * updates whose masks match. Text typed into either EditText flows back into the same fields
 * through the two inverse listeners.
 */
package com.dorrilio.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragWorkBindingImpl extends FragWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are found by id, in slots 8 to 19. Slots 0 to 7
        // hold views that carry binding tags in the layout.
        sViewsWithIds.put(R.id.wHead, 8);
        sViewsWithIds.put(R.id.scrollBar, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.zhDes, 11);
        sViewsWithIds.put(R.id.picList, 12);
        sViewsWithIds.put(R.id.ll_addCard, 13);
        sViewsWithIds.put(R.id.cardList, 14);
        sViewsWithIds.put(R.id.opModeDes, 15);
        sViewsWithIds.put(R.id.opModeLabels, 16);
        sViewsWithIds.put(R.id.tv_market, 17);
        sViewsWithIds.put(R.id.tv_market_des, 18);
        sViewsWithIds.put(R.id.m_switch, 19);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener feedEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on feedEt. It copies the
        // current text into viewModel.todayThinkEt and does nothing if either the model or the
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.todayThinkEt.get()
            //         is viewModel.todayThinkEt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedEt);
            boolean viewModelTodayThinkEtJavaLangObjectNull = false;
            // viewModel.todayThinkEt
            androidx.databinding.ObservableField<java.lang.String> viewModelTodayThinkEt = null;
            // viewModel
            com.dorrilio.www.ui.work.WorkVM viewModel = mViewModel;



            // The same boolean is reused for both null checks, first on the model and then on the
            // field.
            viewModelTodayThinkEtJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTodayThinkEtJavaLangObjectNull) {


                viewModelTodayThinkEt = viewModel.todayThinkEt;

                viewModelTodayThinkEtJavaLangObjectNull = (viewModelTodayThinkEt) != (null);
                if (viewModelTodayThinkEtJavaLangObjectNull) {




                    // Setting the field notifies this binding, which marks flag 0x1 and rebinds
                    // feedEt. TextViewBindingAdapter.setText skips the write when the text is
                    // unchanged, so typing does not loop.
                    viewModelTodayThinkEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same pattern as the feedEt listener, copying todayEt's text into viewModel.todayEt.
     */
    private androidx.databinding.InverseBindingListener todayEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.todayEt.get()
            //         is viewModel.todayEt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(todayEt);
            boolean viewModelTodayEtJavaLangObjectNull = false;
            // viewModel.todayEt
            androidx.databinding.ObservableField<java.lang.String> viewModelTodayEt = null;
            // viewModel
            com.dorrilio.www.ui.work.WorkVM viewModel = mViewModel;



            viewModelTodayEtJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTodayEtJavaLangObjectNull) {


                viewModelTodayEt = viewModel.todayEt;

                viewModelTodayEtJavaLangObjectNull = (viewModelTodayEt) != (null);
                if (viewModelTodayEtJavaLangObjectNull) {




                    // As with feedEt, this set comes back as flag 0x2 and a setText that does
                    // nothing when the text is equal.
                    viewModelTodayEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots, indices 0 to 19, cover the tagged views 0 to 7 and the id-mapped views 8
        // to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1, which executeBindings uses
        // for todayThinkEt and todayEt.
        super(bindingComponent, root, 2
            , (com.dorrilio.www.view.RippleButton) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.donkingliang.labels.LabelsView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.dorrilio.www.view.RippleButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that let mapBindings find views 0 to 7 are cleared once those views are mapped.
        this.btAddCard.setTag(null);
        this.feedEt.setTag(null);
        this.rootV.setTag(null);
        this.sendBtn.setTag(null);
        this.todayCl.setTag(null);
        this.todayEt.setTag(null);
        this.todayTv.setTag(null);
        this.zijincr.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the queued pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. Since 0x8 & 0xd, 0x8 & 0xe and 0x8 &
                // 0xc are all non-zero, a full invalidation redoes every block and also installs
                // the text watchers.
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
        // Only variable id 1 is accepted as the WorkVM; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.work.WorkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrilio.www.ui.work.WorkVM ViewModel) {
        // Flag 0x4 lies inside 0xd, 0xe and 0xc, so the next pass re-reads both fields and all
        // four commands. It does not reinstall the text watchers, which depend on 0x8 only.
        // notifyPropertyChanged(1) then informs property listeners of the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for todayThinkEt and 1 for
        // todayEt. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodayThinkEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTodayEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTodayThinkEt(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayThinkEt, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayEt(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayEt, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTodayThinkEtGet = null;
        com.dorrilio.www.ui.work.WorkVM viewModel = mViewModel;
        BindingCommand viewModelOnTodayCl = null;
        java.lang.String viewModelTodayEtGet = null;
        BindingCommand viewModelOnReport = null;
        BindingCommand viewModelOnAddCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTodayThinkEt = null;
        BindingCommand viewModelOnUpload = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTodayEt = null;

        // 0xf is the union of all four flags, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: todayThinkEt itself, a new model, or a full
            // invalidation. For example, flags = 0x2 gives 0x2 & 0xd = 0, so feedEt is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayThinkEt
                        viewModelTodayThinkEt = viewModel.todayThinkEt;
                    }
                    // updateRegistration points slot 0 at the current field and drops the listener
                    // on any earlier one. With a null model it registers null, and feedEt is later
                    // given null text.
                    updateRegistration(0, viewModelTodayThinkEt);


                    if (viewModelTodayThinkEt != null) {
                        // read viewModel.todayThinkEt.get()
                        viewModelTodayThinkEtGet = viewModelTodayThinkEt.get();
                    }
            }
            // 0xe covers flags 1, 2 and 3 and follows the same pattern for todayEt using slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayEt
                        viewModelTodayEt = viewModel.todayEt;
                    }
                    updateRegistration(1, viewModelTodayEt);


                    if (viewModelTodayEt != null) {
                        // read viewModel.todayEt.get()
                        viewModelTodayEtGet = viewModelTodayEt.get();
                    }
            }
            // 0xc covers flags 2 and 3. The commands are plain fields rather than observables, so
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onUpload
                        viewModelOnUpload = viewModel.onUpload;
                        // read viewModel.onTodayCl
                        viewModelOnTodayCl = viewModel.onTodayCl;
                        // read viewModel.onReport
                        viewModelOnReport = viewModel.onReport;
                        // read viewModel.onAddCard
                        viewModelOnAddCard = viewModel.onAddCard;
                    }
            }
        }
        // todayCl and todayTv share onTodayCl, so tapping either one runs the same command. With a
        // null model, every view here is given a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.btAddCard, viewModelOnAddCard, false);
            ViewAdapter.onClickCommand(this.sendBtn, viewModelOnUpload, false);
            ViewAdapter.onClickCommand(this.todayCl, viewModelOnTodayCl, false);
            ViewAdapter.onClickCommand(this.todayTv, viewModelOnTodayCl, false);
            ViewAdapter.onClickCommand(this.zijincr, viewModelOnReport, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedEt, viewModelTodayThinkEtGet);
        }
        // Only invalidateAll sets flag 0x8, so the inverse watchers are installed once per full
        // invalidation and not on each model or text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.todayEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, todayEtandroidTextAttrChanged);
        }
        // The same mask as the block that read viewModelTodayEtGet, so the value is never stale
        // when used here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayEt, viewModelTodayEtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.todayThinkEt
        flag 1 (0x2L): viewModel.todayEt
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the report screen's three EditText fields and two RippleButtons in step with a ReportVM,
 * in both directions. A dirty-flag bitmask records what changed: setViewModel, invalidateAll and
 * the change handlers for the observed ObservableFields set bits. requestRebind then leads to
 * executeBindings, which snapshots the bits, clears them and refreshes only the views those bits
 * cover. In the other direction, each EditText's text watcher calls an InverseBindingListener that
 * writes the typed text back into the matching ViewModel field. The three observed fields use
 * local registration slots 0, 1 and 2, which onFieldChange maps back to flag bits.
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
import com.dorrilio.www.ui.work.ReportVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragReportBindingImpl extends FragReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the array
        // mapBindings fills. Slot 0 is the root and slots 1 to 5 hold the bound views, so these
        // start at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wHead, 6);
        sViewsWithIds.put(R.id.ppc, 7);
        sViewsWithIds.put(R.id.resultLL, 8);
        sViewsWithIds.put(R.id.ss, 9);
        sViewsWithIds.put(R.id.rTv1, 10);
        sViewsWithIds.put(R.id.rTv2, 11);
        sViewsWithIds.put(R.id.rTv3, 12);
        sViewsWithIds.put(R.id.rTv4, 13);
        sViewsWithIds.put(R.id.rTv5, 14);
        sViewsWithIds.put(R.id.rTv6, 15);
        sViewsWithIds.put(R.id.rTv7, 16);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView4;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView5;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the first EditText's text changes and copies the text into
        // viewModel.outfundEt, doing nothing if the ViewModel or the field is null. If the stored
        // value changes, the field notifies slot 0, so onFieldChange sets bit 0x1 and a rebind
        // follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.outfundEt.get()
            //         is viewModel.outfundEt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.outfundEt
            androidx.databinding.ObservableField<java.lang.String> viewModelOutfundEt = null;
            // viewModel
            ReportVM viewModel = mViewModel;
            // viewModel.outfundEt != null
            boolean viewModelOutfundEtJavaLangObjectNull = false;



            // The one flag serves two checks in turn: first that a ViewModel is bound, then that
            // its outfundEt field exists.
            viewModelOutfundEtJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOutfundEtJavaLangObjectNull) {


                viewModelOutfundEt = viewModel.outfundEt;

                viewModelOutfundEtJavaLangObjectNull = (viewModelOutfundEt) != (null);
                if (viewModelOutfundEtJavaLangObjectNull) {




                    viewModelOutfundEt.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same as the first listener, for the second EditText and viewModel.infundEt, which is
        // watched in slot 1 (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.infundEt.get()
            //         is viewModel.infundEt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.infundEt
            androidx.databinding.ObservableField<java.lang.String> viewModelInfundEt = null;
            // viewModel
            ReportVM viewModel = mViewModel;
            // viewModel.infundEt != null
            boolean viewModelInfundEtJavaLangObjectNull = false;



            viewModelInfundEtJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInfundEtJavaLangObjectNull) {


                viewModelInfundEt = viewModel.infundEt;

                viewModelInfundEtJavaLangObjectNull = (viewModelInfundEt) != (null);
                if (viewModelInfundEtJavaLangObjectNull) {




                    viewModelInfundEt.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the third EditText and viewModel.afterfundEt in slot 2 (bit 0x4),
        // except that the two null checks use separate flags.
        @Override
        public void onChange() {
            // Inverse of viewModel.afterfundEt.get()
            //         is viewModel.afterfundEt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReportVM viewModel = mViewModel;
            // viewModel.afterfundEt != null
            boolean viewModelAfterfundEtJavaLangObjectNull = false;
            // viewModel.afterfundEt
            androidx.databinding.ObservableField<java.lang.String> viewModelAfterfundEt = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAfterfundEt = viewModel.afterfundEt;

                viewModelAfterfundEtJavaLangObjectNull = (viewModelAfterfundEt) != (null);
                if (viewModelAfterfundEtJavaLangObjectNull) {




                    viewModelAfterfundEt.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 17 slots, 0 to 16, which must
        // reach the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, one for each ObservableField that
        // updateRegistration subscribes to in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dorrilio.www.view.CustomTitleBar) bindings[6]
            );
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // Each bound view's tag held the marker mapBindings used to find it, and it is cleared
        // once the view is stored.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrilio.www.view.RippleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrilio.www.view.RippleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.reRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes. The first pass
        // therefore reads all fields, sets all texts, attaches the text watchers and binds both
        // click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 alone already selects every branch, so any
                // earlier bits make no difference.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false and the
        // value is ignored.
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.work.ReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.work.ReportVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every read mask (0x19, 0x1a, 0x1c, 0x18). A new ViewModel, or
            // null, therefore re-reads all its fields and commands.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for outfundEt, 1 for
        // infundEt and 2 for afterfundEt. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutfundEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfundEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAfterfundEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutfundEt(androidx.databinding.ObservableField<java.lang.String> ViewModelOutfundEt, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField sends when set. Only that marks
        // bit 0x1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfundEt(androidx.databinding.ObservableField<java.lang.String> ViewModelInfundEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterfundEt(androidx.databinding.ObservableField<java.lang.String> ViewModelAfterfundEt, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so changes that arrive during this
            // pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOutfundEtGet = null;
        com.dorrilio.www.ui.work.ReportVM viewModel = mViewModel;
        java.lang.String viewModelInfundEtGet = null;
        BindingCommand viewModelNextSureClick = null;
        java.lang.String viewModelAfterfundEtGet = null;
        BindingCommand viewModelSureClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAfterfundEt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutfundEt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfundEt = null;

        // 0x1f is the union of all five bits. With none set, nothing is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10|0x8|0x1, so outfundEt is read again on full invalidation, on a new
                // ViewModel, or when outfundEt itself changed. For example, with flags 0x2 only,
                // this block is skipped and the first EditText keeps its text.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.outfundEt
                            viewModelOutfundEt = viewModel.outfundEt;
                        }
                        // Moves slot 0's listener to the current field object, so later set calls
                        // on it reach onFieldChange. With no ViewModel the field is null and the
                        // slot is left unobserved.
                        updateRegistration(0, viewModelOutfundEt);


                        if (viewModelOutfundEt != null) {
                            // read viewModel.outfundEt.get()
                            viewModelOutfundEtGet = viewModelOutfundEt.get();
                        }
                }
                // 0x1a is 0x10|0x8|0x2, the infundEt counterpart of the block above, using slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.infundEt
                            viewModelInfundEt = viewModel.infundEt;
                        }
                        updateRegistration(1, viewModelInfundEt);


                        if (viewModelInfundEt != null) {
                            // read viewModel.infundEt.get()
                            viewModelInfundEtGet = viewModelInfundEt.get();
                        }
                }
                // 0x1c is 0x10|0x8|0x4, for afterfundEt in slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.afterfundEt
                            viewModelAfterfundEt = viewModel.afterfundEt;
                        }
                        updateRegistration(2, viewModelAfterfundEt);


                        if (viewModelAfterfundEt != null) {
                            // read viewModel.afterfundEt.get()
                            viewModelAfterfundEtGet = viewModelAfterfundEt.get();
                        }
                }
                // 0x18 is 0x10|0x8. The two commands are plain fields with no observable slot, so
                // they are read again only when setViewModel or invalidateAll runs.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nextSureClick
                            viewModelNextSureClick = viewModel.nextSureClick;


                            // read viewModel.sureClick
                            viewModelSureClick = viewModel.sureClick;
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so the text is written only when
            // viewModelOutfundEtGet was freshly read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOutfundEtGet);
        }
        // The watchers are attached only on a full invalidation. Passing the
        // InverseBindingListener as the last argument is what routes typing back to the ViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfundEtGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAfterfundEtGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both buttons get their click commands together, and with no ViewModel both commands
            // are null.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSureClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelNextSureClick, false);
        }
    }
}

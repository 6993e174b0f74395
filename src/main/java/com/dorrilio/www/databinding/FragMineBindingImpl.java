/*
 * Fills the FragMineBinding view fields and attaches eight click commands from a MineVM to six
 * private row layouts and to the public workDelBt and zxView. Dirty bits record what changed:
 * setViewModel sets 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * snapshots and clears the bits under the object's lock and, if either bit is set, reads every
 * command from the model and passes each to ViewAdapter.onClickCommand for its view. The text and
 * image fields are only held for callers; no binding writes to them.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragMineBindingImpl extends FragMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 9 to 23; slots 0 to 8 are the root, the six row layouts,
        // workDelBt (slot 3) and zxView (slot 5), whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mHead, 9);
        sViewsWithIds.put(R.id.mName, 10);
        sViewsWithIds.put(R.id.mCode, 11);
        sViewsWithIds.put(R.id.mineInfoView, 12);
        sViewsWithIds.put(R.id.mFund, 13);
        sViewsWithIds.put(R.id.mFund2, 14);
        sViewsWithIds.put(R.id.mFundtx, 15);
        sViewsWithIds.put(R.id.mdate, 16);
        sViewsWithIds.put(R.id.mrate, 17);
        sViewsWithIds.put(R.id.mzc, 18);
        sViewsWithIds.put(R.id.msy, 19);
        sViewsWithIds.put(R.id.zxView1, 20);
        sViewsWithIds.put(R.id.contactTv, 21);
        sViewsWithIds.put(R.id.contactTvNext, 22);
        sViewsWithIds.put(R.id.contactIv, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size, one entry for each slot from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 23 becomes contactIv, slot 3 workDelBt and slot 5 zxView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.dorrilio.www.view.RoundImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.dorrilio.www.view.RippleButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[20]
            );
        // The private row layouts are reachable only here, so their click behaviour can change
        // only through the model's commands.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // These two are public fields and also click targets, so their lookup tags are cleared
        // like those of the private rows.
        this.workDelBt.setTag(null);
        this.zxView.setTag(null);
        setRootTag(root);
        // Sets the first dirty state, so every click command is applied on the first rebind even
        // without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // 1 is the id this binding accepts for viewModel; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.mine.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.mine.MineVM ViewModel) {
        this.mViewModel = ViewModel;
        // Setting bit 0x1 under the lock keeps it from being lost to a concurrent clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed together under the lock, a setViewModel
            // during this pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilio.www.ui.mine.MineVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContactAllClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSelect = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContactWanzhuClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMatchClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOutLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutUsClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserClick = null;

        // Example: after setViewModel the bits are 0x1, and 0x1 & 0x3 = 1, so all eight commands
        // are read; with bits 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, all eight commands stay null and null is passed for every view.
                if (viewModel != null) {
                    // read viewModel.outLoginClick
                    viewModelOutLoginClick = viewModel.outLoginClick;
                    // read viewModel.onSelect
                    viewModelOnSelect = viewModel.onSelect;
                    // read viewModel.contactWanzhuClick
                    viewModelContactWanzhuClick = viewModel.contactWanzhuClick;
                    // read viewModel.userClick
                    viewModelUserClick = viewModel.userClick;
                    // read viewModel.matchClick
                    viewModelMatchClick = viewModel.matchClick;
                    // read viewModel.aboutUsClick
                    viewModelAboutUsClick = viewModel.aboutUsClick;
                    // read viewModel.contactAllClick
                    viewModelContactAllClick = viewModel.contactAllClick;
                    // read viewModel.delClick
                    viewModelDelClick = viewModel.delClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views are updated together whenever either bit is set, even if only one
            // command changed in the model.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelUserClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelMatchClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSelect, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelContactWanzhuClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelAboutUsClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOutLoginClick, false);
            ViewAdapter.onClickCommand(this.workDelBt, viewModelDelClick, false);
            ViewAdapter.onClickCommand(this.zxView, viewModelContactAllClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

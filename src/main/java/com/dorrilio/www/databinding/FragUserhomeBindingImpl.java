/*
 * Binds the user-home fragment layout to a UserHomeVM so that four views run the model's click
 * commands. The constructor maps the inflated tree into a 14-slot array, passes the typed views to
 * the parent, and schedules a first binding. setViewModel stores the model and sets a dirty bit.
 * executeBindings later reads the four commands and attaches them. All pending work is kept as
 * bits in mDirtyFlags, read and written while holding this object's lock.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.UserHomeVM;
import com.dorrilio.www.view.CustomTitleBar;
import com.dorrilio.www.view.RippleButton;
import com.kproduce.roundcorners.CircleImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragUserhomeBindingImpl extends FragUserhomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that are found by id only
        // (slots 5 to 13); slots 1 to 4 are absent here because those views are located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdHead, 5);
        sViewsWithIds.put(R.id.uPic, 6);
        sViewsWithIds.put(R.id.uName, 7);
        sViewsWithIds.put(R.id.sIntro, 8);
        sViewsWithIds.put(R.id.sIntroLine, 9);
        sViewsWithIds.put(R.id.sStyle, 10);
        sViewsWithIds.put(R.id.slabels, 11);
        sViewsWithIds.put(R.id.tGuling, 12);
        sViewsWithIds.put(R.id.matchList, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragUserhomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slot 0 is the root LinearLayout, slots 1 to 4 are the clickable
        // views, and slots 5 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragUserhomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 because no observable field is watched. Arguments follow the
        // parent constructor's order, not slot order; for example the RecyclerView from slot 13
        // comes first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[13]
            , (CustomTitleBar) bindings[5]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (LabelsView) bindings[11]
            , (TextView) bindings[12]
            , (RippleButton) bindings[1]
            , (RippleButton) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (CircleImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the four clickable views were tagged only so mapBindings could find them,
        // so the tags are cleared once the slots are filled.
        this.mboundView0.setTag(null);
        this.toFollow.setTag(null);
        this.toHide.setTag(null);
        this.uFans.setTag(null);
        this.uFollow.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass runs even if no model is
        // ever set; in that case it attaches null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because bit 1
                // alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that invalidateAll
            // replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout. With id 2, an object that is not a UserHomeVM
        // throws ClassCastException on the cast.
        if (2 == variableId) {
            setViewModel((UserHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserHomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the model as replaced. notifyPropertyChanged(2) then informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so no field change
        // can dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while binding
            // runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserHomeVM viewModel = mViewModel;
        BindingCommand viewModelOnFollowClick = null;
        BindingCommand viewModelOnHideClick = null;
        BindingCommand viewModelToFansList = null;
        BindingCommand viewModelToFollowList = null;

        // The 0x3 mask covers both the model bit and the invalidate-all bit. With a null model,
        // all four commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toFollowList
                    viewModelToFollowList = viewModel.toFollowList;
                    // read viewModel.toFansList
                    viewModelToFansList = viewModel.toFansList;
                    // read viewModel.onHideClick
                    viewModelOnHideClick = viewModel.onHideClick;
                    // read viewModel.onFollowClick
                    viewModelOnFollowClick = viewModel.onFollowClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when the commands are null, so setting the model to null rebinds all
            // four views with null commands.
            ViewAdapter.onClickCommand(this.toFollow, viewModelOnFollowClick, false);
            ViewAdapter.onClickCommand(this.toHide, viewModelOnHideClick, false);
            ViewAdapter.onClickCommand(this.uFans, viewModelToFansList, false);
            ViewAdapter.onClickCommand(this.uFollow, viewModelToFollowList, false);
        }
    }
}

/*
 * Binds the rank screen's layout to a RankVM. The constructor maps the inflated views into one
 * array, passes most of them to the superclass, and keeps the root, an ImageView and a
 * RippleButton for itself. Three sources feed mDirtyFlags, one bit each: setViewModel, the
 * observed rankYearMonth field and invalidateAll. Each of them requests a rebind, and
 * executeBindings later reads and clears all three bits under the object lock. Only the year-month
 * text and four click commands are written to views; the other views are only held for lookup.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

public class FragRankBindingImpl extends FragRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 18. Slots 0 to 5 are the root plus the five views this
        // class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.left_button, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.joinViewRank, 9);
        sViewsWithIds.put(R.id.joinTitleRank, 10);
        sViewsWithIds.put(R.id.joinTimeRank, 11);
        sViewsWithIds.put(R.id.joinLineRank, 12);
        sViewsWithIds.put(R.id.rankList, 13);
        sViewsWithIds.put(R.id.rankMonthView, 14);
        sViewsWithIds.put(R.id.rankMonthViewBg, 15);
        sViewsWithIds.put(R.id.rankDateRl, 16);
        sViewsWithIds.put(R.id.uTimeTile, 17);
        sViewsWithIds.put(R.id.rankCalendarView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView2;

    public FragRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration at index
        // 0 in executeBindings. The array indexes must line up with the superclass parameter
        // order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the six captured views are cleared, then setRootTag ties this binding to the
        // root before the first rebind is requested.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrilio.www.view.RippleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.uTime.setTag(null);
        this.uTimeLeft.setTag(null);
        this.uTimeRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 2 alone is enough, because both masks 0x7 and
                // 0x6 include it, so every written view is refreshed.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A
        // non-RankVM object for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.rank.RankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.rank.RankVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass reread the text and reattach the commands. It is set
            // before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rankYearMonth field registered in executeBindings; it is the only
        // index registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRankYearMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRankYearMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelRankYearMonth, int fieldId) {
        // Example: a change with field id 0 sets bit 0, so the next pass rereads the text. Since
        // 0x1 & 0x6 is 0, the click commands are left as they were.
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
        // Copying and zeroing the flags in one lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrilio.www.ui.rank.RankVM viewModel = mViewModel;
        java.lang.String viewModelRankYearMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRankYearMonth = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRankMonthLeftClickGetViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchClickGetViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRankMonthRightClickGetViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand joinClickRankGetViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rankYearMonth
                    viewModelRankYearMonth = viewModel.rankYearMonth;
                    // read viewModel.onRankMonthLeftClick
                    onRankMonthLeftClickGetViewModel = viewModel.onRankMonthLeftClick;
                    // read viewModel.searchClick
                    searchClickGetViewModel = viewModel.searchClick;
                    // read viewModel.onRankMonthRightClick
                    onRankMonthRightClickGetViewModel = viewModel.onRankMonthRightClick;
                    // read viewModel.joinClickRank
                    joinClickRankGetViewModel = viewModel.joinClickRank;
                }


                // Registering at index 0 on every pass moves the listener to the current view
                // model's field after a swap. With no view model, null is passed.
                updateRegistration(0, viewModelRankYearMonth);


                if (viewModelRankYearMonth != null) {
                    // read viewModel.rankYearMonth.get()
                    viewModelRankYearMonthGet = viewModelRankYearMonth.get();
                }
        }
        // Mask 0x6 skips this when only bit 0 is set, since the commands come from the view model,
        // not the text field. With a null view model, every command passed is null.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, searchClickGetViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, joinClickRankGetViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.uTimeLeft, onRankMonthLeftClickGetViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.uTimeRight, onRankMonthRightClickGetViewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uTime, viewModelRankYearMonthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankYearMonth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

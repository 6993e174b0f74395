/*
 * Connects the community fragment's layout to a CommunityVM. It wires 15 view-model click commands
 * onto layout views and shows the view model's winlostName text in statisticName. The static id
 * table and mapBindings fill one 56-slot view array. The private constructor takes its views from
 * that array and passes them to the parent class. State lives in mDirtyFlags, a bit mask read and
 * written under synchronized(this): 0x1 marks a winlostName content change, 0x2 a new view model,
 * and 0x4 a full invalidation. setViewModel and the change handlers set bits and ask for a rebind,
 * and executeBindings then takes and clears the mask and refreshes only the views those bits
 * cover.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragCommunityBindingImpl extends FragCommunityBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id of a view that has an id but no binding expression to its slot in the
        // bindings array. These use slots 17 to 55; slots 0 to 16 hold the root and the views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.clTopLayout, 18);
        sViewsWithIds.put(R.id.tagLayout, 19);
        sViewsWithIds.put(R.id.tagLayout2, 20);
        sViewsWithIds.put(R.id.dailyFeaturedList, 21);
        sViewsWithIds.put(R.id.joinView, 22);
        sViewsWithIds.put(R.id.joinTitle, 23);
        sViewsWithIds.put(R.id.joinTime, 24);
        sViewsWithIds.put(R.id.joinLine, 25);
        sViewsWithIds.put(R.id.noticeTxt, 26);
        sViewsWithIds.put(R.id.noticeLabels, 27);
        sViewsWithIds.put(R.id.pointAvgTitle, 28);
        sViewsWithIds.put(R.id.pointAvgDate, 29);
        sViewsWithIds.put(R.id.statisticList, 30);
        sViewsWithIds.put(R.id.lossOrGainListTv, 31);
        sViewsWithIds.put(R.id.lossOrGainList, 32);
        sViewsWithIds.put(R.id.lossOrGainListLine, 33);
        sViewsWithIds.put(R.id.perCapitaPositionTV, 34);
        sViewsWithIds.put(R.id.perCapitaPositionList, 35);
        sViewsWithIds.put(R.id.perCapitaPositionLine, 36);
        sViewsWithIds.put(R.id.opModeWinLossLL, 37);
        sViewsWithIds.put(R.id.opModeWinLossTitle, 38);
        sViewsWithIds.put(R.id.opModeWinLossEvery, 39);
        sViewsWithIds.put(R.id.opModeWinLossDate, 40);
        sViewsWithIds.put(R.id.opModeWinLossList, 41);
        sViewsWithIds.put(R.id.markScoreLL, 42);
        sViewsWithIds.put(R.id.markScorePutLL, 43);
        sViewsWithIds.put(R.id.markScorePutList, 44);
        sViewsWithIds.put(R.id.marckScoreShow, 45);
        sViewsWithIds.put(R.id.marckScoreShowList, 46);
        sViewsWithIds.put(R.id.statisticText, 47);
        sViewsWithIds.put(R.id.winlostTab, 48);
        sViewsWithIds.put(R.id.winlostViewPager, 49);
        sViewsWithIds.put(R.id.articleView, 50);
        sViewsWithIds.put(R.id.brl, 51);
        sViewsWithIds.put(R.id.bTitle, 52);
        sViewsWithIds.put(R.id.bList, 53);
        sViewsWithIds.put(R.id.cTab, 54);
        sViewsWithIds.put(R.id.cViewPager, 55);
    }
    /**
     * Views that carry a binding expression but have no id, so the parent class has no public
     * field for them; the number in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.dorrilio.www.view.RippleButton mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns an array of 56 slots (0 to 55),
     * matching the highest index, 55, used in sViewsWithIds.
     */
    public FragCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can listen to: only slot 0, which holds
        // winlostName. The array slots are cast to the exact view types the layout declares, so a
        // layout change that alters a view's type makes the cast fail here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (com.google.android.material.tabs.TabLayout) bindings[54]
            , (androidx.viewpager2.widget.ViewPager2) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (com.donkingliang.labels.LabelsView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[36]
            , (com.github.mikephil.charting.charts.BarChart) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[48]
            , (androidx.viewpager2.widget.ViewPager2) bindings[49]
            );
        // Clears the tag by which mapBindings found this view, so the view's tag is left free once
        // the view is held in a field.
        this.ivRefresh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrilio.www.view.RippleButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.statisticName.setTag(null);
        // Links the root view to this binding so that a later lookup from the view can find it.
        setRootTag(root);
        // Schedules the first full bind. Before this, the field initializer has left mDirtyFlags
        // with every bit set; invalidateAll replaces that with 0x4.
        invalidateAll();
    }

    /**
     * Overwrites the mask with just 0x4 instead of OR-ing it in. That is enough because every
     * guard in executeBindings (0x6 and 0x7) includes 0x4, so the next pass refreshes all
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning that executeBindings has not yet
     * consumed the latest changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model's id, the same one sent by notifyPropertyChanged(1). Any
     * other id returns false so the caller knows the layout has no such variable, and that
     * variable is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.community.CommunityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field write happens outside the lock, but the 0x2 bit is set under it. executeBindings
     * later reads mViewModel once into a local, so one pass works on a single view-model
     * reference.
     */
    @Override
    public void setViewModel(@Nullable com.dorrilio.www.ui.community.CommunityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that the view-model property changed, and then
        // requests a rebind that will see bit 0x2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration; slot 0 is the only one this class
     * registers, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWinlostName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice that an ObservableField sends when set() changes its
     * value. Only that notice sets bit 0x1, and returning true tells the caller that a rebind is
     * needed.
     */
    private boolean onChangeViewModelWinlostName(androidx.databinding.ObservableField<java.lang.String> ViewModelWinlostName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask in one locked step. A change that arrives while views are being
     * updated then sets fresh bits for the next pass instead of being lost. Example: a winlostName
     * change alone gives 0x1; 0x1 & 0x6 is 0, so the click commands are skipped, while 0x1 & 0x7
     * is non-zero, so only the text is read again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWinlostNameGet = null;
        com.dorrilio.www.ui.community.CommunityVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWinlostName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPoictAvgClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJoinClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelArticleClick4 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNoonRankClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelArticleClick2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHotSharesClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWinMoreClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMsgClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelArticleClick3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelArticleClick1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBaikeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHotPlayerClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWinClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReFreshClick = null;

        // Runs when the view model was replaced or everything was invalidated. With a null view
        // model, every command local stays null and is still passed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.poictAvgClick
                    viewModelPoictAvgClick = viewModel.poictAvgClick;
                    // read viewModel.joinClick
                    viewModelJoinClick = viewModel.joinClick;
                    // read viewModel.articleClick4
                    viewModelArticleClick4 = viewModel.articleClick4;
                    // read viewModel.noonRankClick
                    viewModelNoonRankClick = viewModel.noonRankClick;
                    // read viewModel.articleClick2
                    viewModelArticleClick2 = viewModel.articleClick2;
                    // read viewModel.hotSharesClick
                    viewModelHotSharesClick = viewModel.hotSharesClick;
                    // read viewModel.winMoreClick
                    viewModelWinMoreClick = viewModel.winMoreClick;
                    // read viewModel.MsgClick
                    viewModelMsgClick = viewModel.MsgClick;
                    // read viewModel.articleClick3
                    viewModelArticleClick3 = viewModel.articleClick3;
                    // read viewModel.articleClick1
                    viewModelArticleClick1 = viewModel.articleClick1;
                    // read viewModel.baikeClick
                    viewModelBaikeClick = viewModel.baikeClick;
                    // read viewModel.hotPlayerClick
                    viewModelHotPlayerClick = viewModel.hotPlayerClick;
                    // read viewModel.winClick
                    viewModelWinClick = viewModel.winClick;
                    // read viewModel.FollowClick
                    viewModelFollowClick = viewModel.FollowClick;
                    // read viewModel.reFreshClick
                    viewModelReFreshClick = viewModel.reFreshClick;
                }
        }
        // Runs on any bit. A new view model or a full invalidation also has to re-read
        // winlostName, not only a change to its content.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.winlostName
                    viewModelWinlostName = viewModel.winlostName;
                }
                // Moves the slot-0 listener to the current winlostName. Notices from an earlier
                // view model's field then stop arriving, and a null field leaves nothing
                // registered.
                updateRegistration(0, viewModelWinlostName);


                // When either the view model or its field is null, the text stays null and
                // statisticName is given null.
                if (viewModelWinlostName != null) {
                    // read viewModel.winlostName.get()
                    viewModelWinlostNameGet = viewModelWinlostName.get();
                }
        }
        // Uses the same 0x6 mask as the read block above, so each command handed to a view is the
        // one just read.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.ivRefresh, viewModelReFreshClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelArticleClick3, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelArticleClick4, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelJoinClick, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelPoictAvgClick, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelWinMoreClick, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelBaikeClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelNoonRankClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelHotSharesClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelWinClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelHotPlayerClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelMsgClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelFollowClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelArticleClick1, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelArticleClick2, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 mask as the read, so statisticName always gets the value
            // from this pass, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticName, viewModelWinlostNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.winlostName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

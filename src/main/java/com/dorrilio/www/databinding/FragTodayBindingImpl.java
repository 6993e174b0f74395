/*
 * Binds a TodayVM to the today screen layout: one text field of the view model stays in two-way
 * sync with the dEdit box, and five views get click commands from the view model. mapBindings
 * finds the views once. It uses sViewsWithIds for views with ids and tags for the seven slots that
 * table leaves out. The constructor hands the views to the base class, then invalidateAll
 * schedules the first pass. setViewModel and the contentTxt observer only set bits in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits in one step and updates only
 * the views whose bits are set.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.TodayVM;

public class FragTodayBindingImpl extends FragTodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 7 to 49 are
        // listed here. Slots 0 to 6 hold the root and the six views with binding expressions,
        // which are found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdHead, 7);
        sViewsWithIds.put(R.id.left_button, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.right_button, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.dPic, 12);
        sViewsWithIds.put(R.id.dName, 13);
        sViewsWithIds.put(R.id.d_today_date, 14);
        sViewsWithIds.put(R.id.dIN1, 15);
        sViewsWithIds.put(R.id.dIN2, 16);
        sViewsWithIds.put(R.id.dIN3, 17);
        sViewsWithIds.put(R.id.dIncomePercent, 18);
        sViewsWithIds.put(R.id.d_today_income, 19);
        sViewsWithIds.put(R.id.d_today_win, 20);
        sViewsWithIds.put(R.id.d_today_fund, 21);
        sViewsWithIds.put(R.id.d_today_cangwei, 22);
        sViewsWithIds.put(R.id.dRank, 23);
        sViewsWithIds.put(R.id.marketLL, 24);
        sViewsWithIds.put(R.id.pieView, 25);
        sViewsWithIds.put(R.id.pieChart, 26);
        sViewsWithIds.put(R.id.pietv, 27);
        sViewsWithIds.put(R.id.legendList, 28);
        sViewsWithIds.put(R.id.tvCct, 29);
        sViewsWithIds.put(R.id.picViewPager, 30);
        sViewsWithIds.put(R.id.dotIndicator, 31);
        sViewsWithIds.put(R.id.dateControlLayout, 32);
        sViewsWithIds.put(R.id.tvStockDate, 33);
        sViewsWithIds.put(R.id.btnPrevDay, 34);
        sViewsWithIds.put(R.id.btnNextDay, 35);
        sViewsWithIds.put(R.id.incomeCurveSection, 36);
        sViewsWithIds.put(R.id.lineChart, 37);
        sViewsWithIds.put(R.id.incomeTitle, 38);
        sViewsWithIds.put(R.id.incomeList, 39);
        sViewsWithIds.put(R.id.reThinkLL, 40);
        sViewsWithIds.put(R.id.tvRethink, 41);
        sViewsWithIds.put(R.id.dComment, 42);
        sViewsWithIds.put(R.id.dZan, 43);
        sViewsWithIds.put(R.id.commentList, 44);
        sViewsWithIds.put(R.id.dCommentView, 45);
        sViewsWithIds.put(R.id.dCommentBtn, 46);
        sViewsWithIds.put(R.id.dCommentNum, 47);
        sViewsWithIds.put(R.id.dGood, 48);
        sViewsWithIds.put(R.id.dZanNum, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x4 before any
     * pass runs. The bit meanings are in the mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    public FragTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the size of the bindings array, one slot for each index from 0 to 49 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings fills with
        // viewModel.contentTxt through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.dorrilio.www.view.RippleButton) bindings[35]
            , (com.dorrilio.www.view.RippleButton) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.dorrilio.www.view.RoundImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.github.mikephil.charting.charts.LineChart) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            );
        // The tags were only needed to locate the views in slots 0 to 6, so each tag is reset to
        // null once the view is held in a field.
        this.dEdit.setTag(null);
        this.dZanBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rankWinLost.setTag(null);
        this.tvAllHave.setTag(null);
        this.tvAllMatch.setTag(null);
        // The root is tagged with this binding so the library can look the binding up from the
        // view. invalidateAll must come last, after every view field is assigned, because the pass
        // it schedules writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 falls inside the 0x7, 0x4 and 0x6 masks
                // in executeBindings. A full pass therefore rebinds the text, installs the watcher
                // and rewires every click, which makes any finer bits redundant.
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

    /**
     * Returns false for every id other than 2, so a caller setting variables generically learns
     * that this layout does not use them. A value for id 2 that is not a TodayVM fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((TodayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then reads nothing from it, so dEdit gets null text, the
     * contentTxt observer is dropped and all five click commands become null.
     */
    public void setViewModel(@Nullable TodayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observable slot, the one registered for contentTxt, so events from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelContentTxt, int fieldId) {
        // 0 means any property of the field changed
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
            // Copying and zeroing under the lock means a change that arrives while views are
            // updating sets a fresh bit and gets its own pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTxtGet = null;
        com.dorrilio.www.ui.rank.TodayVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTxt = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZanClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnHome = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWinLostClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllIncomeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThingClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentTxt
                    viewModelContentTxt = viewModel.contentTxt;
                    // read viewModel.zanClick
                    viewModelZanClick = viewModel.zanClick;
                    // read viewModel.onHome
                    viewModelOnHome = viewModel.onHome;
                    // read viewModel.winLostClick
                    viewModelWinLostClick = viewModel.winLostClick;
                    // read viewModel.allIncomeClick
                    viewModelAllIncomeClick = viewModel.allIncomeClick;
                    // read viewModel.thingClick
                    viewModelThingClick = viewModel.thingClick;
                }
                // Runs even when viewModel is null. Registering null stops the previous contentTxt
                // from triggering rebinds, and a new field starts being observed.
                updateRegistration(0, viewModelContentTxt);


                if (viewModelContentTxt != null) {
                    // read viewModel.contentTxt.get()
                    viewModelContentTxtGet = viewModelContentTxt.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter leaves the box untouched when the string is equal, so echoing
            // back text the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dEdit, viewModelContentTxtGet);
        }
        // Only the full-rebind bit installs the watcher, because the listener object never
        // changes. For example, dirty 0x1 gives 0x1 & 0x4 = 0, so no second watcher is added.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dEdit, null, null, null, dEditandroidTextAttrChanged);
        }
        // The clicks depend only on the view model itself, so a text change alone skips them: 0x1
        // & 0x6 = 0. A dirty value of 0x2 or 0x4 rewires all five.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dZanBtn, viewModelZanClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnHome, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rankWinLost, viewModelWinLostClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllHave, viewModelAllIncomeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllMatch, viewModelThingClick, false);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener dEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in dEdit, reading the current text and storing it in
        // viewModel.contentTxt. If the view model or its field is null, the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentTxt.get()
            //         is viewModel.contentTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dEdit);
            // localize variables for thread safety
            // viewModel
            com.dorrilio.www.ui.rank.TodayVM viewModel = mViewModel;
            // viewModel.contentTxt
            androidx.databinding.ObservableField<java.lang.String> viewModelContentTxt = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contentTxt != null
            boolean viewModelContentTxtJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContentTxt = viewModel.contentTxt;

                viewModelContentTxtJavaLangObjectNull = (viewModelContentTxt) != (null);
                if (viewModelContentTxtJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelContentTxt with id 0. That sets 0x1
                    // and schedules a pass whose setText sees the same string.
                    viewModelContentTxt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.contentTxt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

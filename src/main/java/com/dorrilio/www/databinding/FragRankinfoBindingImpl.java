/*
 * Binds the rank-info layout without writing any data into its views. The constructor maps 18
 * slots, passes 17 views found by id to FragRankinfoBinding, and keeps the root LinearLayout.
 * invalidateAll sets bit 1 and requests a rebind, while executeBindings only clears the flags.
 * setViewModel only stores the reference, no observable field is registered, and onFieldChange
 * always returns false.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

public class FragRankinfoBindingImpl extends FragRankinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 17 are found by view id; slot 0 is the root, which is read directly
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdHead, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.right_button, 4);
        sViewsWithIds.put(R.id.headV, 5);
        sViewsWithIds.put(R.id.infoTitle, 6);
        sViewsWithIds.put(R.id.allFund, 7);
        sViewsWithIds.put(R.id.allWin, 8);
        sViewsWithIds.put(R.id.infoTime, 9);
        sViewsWithIds.put(R.id.infoRank, 10);
        sViewsWithIds.put(R.id.infoSFund, 11);
        sViewsWithIds.put(R.id.infoEFund, 12);
        sViewsWithIds.put(R.id.lineChart, 13);
        sViewsWithIds.put(R.id.uTimeTile, 14);
        sViewsWithIds.put(R.id.incomeList, 15);
        sViewsWithIds.put(R.id.todayHaverefreshLL, 16);
        sViewsWithIds.put(R.id.todayHaveList, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragRankinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size for indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragRankinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which has no field to handle. The array
        // indexes must follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then ties this binding to the root before the first rebind is
        // requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit this class sets; hasPendingBindings reports true until the
                // next executeBindings zeroes it.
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
        // Variable id 1 goes to setViewModel; any other id returns false. A non-RankInfoVM object
        // for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((com.dorrilio.www.ui.rank.RankInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrilio.www.ui.rank.RankInfoVM ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the same lock as invalidateAll, so the two cannot interleave; no
        // view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

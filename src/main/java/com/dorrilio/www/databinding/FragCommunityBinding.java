/*
 * Abstract base for the frag_community layout that exposes its views as public final fields, plus
 * a CommunityVM reference. These views include tab layouts paired with ViewPager2 pagers,
 * RecyclerViews, a BarChart and a LabelsView. A subclass passes every view through the protected
 * constructor and implements setViewModel. Callers get an instance through the static inflate
 * overloads, which all end in inflateInternal with R.layout.frag_community, or attach to an
 * already inflated view with bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.R;

public abstract class FragCommunityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout articleView;
    @NonNull
    public final android.widget.LinearLayout bList;
    @NonNull
    public final android.widget.TextView bTitle;
    @NonNull
    public final android.widget.RelativeLayout brl;
    /**
     * This class does not link cTab to cViewPager; the fields only hold the two views.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout cTab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 cViewPager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;
    @NonNull
    public final android.widget.LinearLayout dailyFeaturedList;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    /**
     * joinLine is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View joinLine;
    @NonNull
    public final android.widget.TextView joinTime;
    @NonNull
    public final android.widget.TextView joinTitle;
    @NonNull
    public final android.widget.RelativeLayout joinView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lossOrGainList;
    @NonNull
    public final android.view.View lossOrGainListLine;
    @NonNull
    public final android.widget.TextView lossOrGainListTv;
    @NonNull
    public final android.widget.LinearLayout marckScoreShow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView marckScoreShowList;
    @NonNull
    public final android.widget.LinearLayout markScoreLL;
    @NonNull
    public final android.widget.LinearLayout markScorePutLL;
    @NonNull
    public final android.widget.LinearLayout markScorePutList;
    /**
     * LabelsView comes from the com.donkingliang.labels library rather than the platform, so the
     * layout and this field must both refer to that class.
     */
    @NonNull
    public final com.donkingliang.labels.LabelsView noticeLabels;
    @NonNull
    public final android.widget.TextView noticeTxt;
    @NonNull
    public final android.widget.TextView opModeWinLossDate;
    @NonNull
    public final android.widget.TextView opModeWinLossEvery;
    @NonNull
    public final android.widget.LinearLayout opModeWinLossLL;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView opModeWinLossList;
    @NonNull
    public final android.widget.TextView opModeWinLossTitle;
    @NonNull
    public final android.view.View perCapitaPositionLine;
    /**
     * perCapitaPositionList is a BarChart from the MPAndroidChart library, not a RecyclerView, so
     * list adapters do not apply to it.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart perCapitaPositionList;
    @NonNull
    public final android.widget.TextView perCapitaPositionTV;
    @NonNull
    public final android.widget.TextView pointAvgDate;
    @NonNull
    public final android.widget.TextView pointAvgTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statisticList;
    @NonNull
    public final android.widget.TextView statisticName;
    @NonNull
    public final android.widget.TextView statisticText;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final android.widget.LinearLayout tagLayout2;
    @NonNull
    public final android.widget.TextView title;
    /**
     * winlostTab and winlostViewPager form a second tab-and-pager pair, kept apart from cTab and
     * cViewPager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout winlostTab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 winlostViewPager;

    @Bindable
    protected com.dorrilio.www.ui.community.CommunityVM mViewModel;

    /**
     * Parameters follow the ASCII order of the field names, with capitals first, so bList and
     * bTitle come before brl and cTab comes before clTopLayout. A subclass passes views by
     * position, and swapping two views of the same type still compiles.
     */
    protected FragCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout articleView
        , android.widget.LinearLayout bList
        , android.widget.TextView bTitle
        , android.widget.RelativeLayout brl
        , com.google.android.material.tabs.TabLayout cTab
        , androidx.viewpager2.widget.ViewPager2 cViewPager
        , androidx.constraintlayout.widget.ConstraintLayout clTopLayout
        , android.widget.LinearLayout dailyFeaturedList
        , android.widget.ImageView ivRefresh
        , android.view.View joinLine
        , android.widget.TextView joinTime
        , android.widget.TextView joinTitle
        , android.widget.RelativeLayout joinView
        , androidx.recyclerview.widget.RecyclerView lossOrGainList
        , android.view.View lossOrGainListLine
        , android.widget.TextView lossOrGainListTv
        , android.widget.LinearLayout marckScoreShow
        , androidx.recyclerview.widget.RecyclerView marckScoreShowList
        , android.widget.LinearLayout markScoreLL
        , android.widget.LinearLayout markScorePutLL
        , android.widget.LinearLayout markScorePutList
        , com.donkingliang.labels.LabelsView noticeLabels
        , android.widget.TextView noticeTxt
        , android.widget.TextView opModeWinLossDate
        , android.widget.TextView opModeWinLossEvery
        , android.widget.LinearLayout opModeWinLossLL
        , androidx.recyclerview.widget.RecyclerView opModeWinLossList
        , android.widget.TextView opModeWinLossTitle
        , android.view.View perCapitaPositionLine
        , com.github.mikephil.charting.charts.BarChart perCapitaPositionList
        , android.widget.TextView perCapitaPositionTV
        , android.widget.TextView pointAvgDate
        , android.widget.TextView pointAvgTitle
        , androidx.recyclerview.widget.RecyclerView statisticList
        , android.widget.TextView statisticName
        , android.widget.TextView statisticText
        , android.widget.LinearLayout tagLayout
        , android.widget.LinearLayout tagLayout2
        , android.widget.TextView title
        , com.google.android.material.tabs.TabLayout winlostTab
        , androidx.viewpager2.widget.ViewPager2 winlostViewPager
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which keeps that many observed-field
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no null checks.
        this.articleView = articleView;
        this.bList = bList;
        this.bTitle = bTitle;
        this.brl = brl;
        this.cTab = cTab;
        this.cViewPager = cViewPager;
        this.clTopLayout = clTopLayout;
        this.dailyFeaturedList = dailyFeaturedList;
        this.ivRefresh = ivRefresh;
        this.joinLine = joinLine;
        this.joinTime = joinTime;
        this.joinTitle = joinTitle;
        this.joinView = joinView;
        this.lossOrGainList = lossOrGainList;
        this.lossOrGainListLine = lossOrGainListLine;
        this.lossOrGainListTv = lossOrGainListTv;
        this.marckScoreShow = marckScoreShow;
        this.marckScoreShowList = marckScoreShowList;
        this.markScoreLL = markScoreLL;
        this.markScorePutLL = markScorePutLL;
        this.markScorePutList = markScorePutList;
        this.noticeLabels = noticeLabels;
        this.noticeTxt = noticeTxt;
        this.opModeWinLossDate = opModeWinLossDate;
        this.opModeWinLossEvery = opModeWinLossEvery;
        this.opModeWinLossLL = opModeWinLossLL;
        this.opModeWinLossList = opModeWinLossList;
        this.opModeWinLossTitle = opModeWinLossTitle;
        this.perCapitaPositionLine = perCapitaPositionLine;
        this.perCapitaPositionList = perCapitaPositionList;
        this.perCapitaPositionTV = perCapitaPositionTV;
        this.pointAvgDate = pointAvgDate;
        this.pointAvgTitle = pointAvgTitle;
        this.statisticList = statisticList;
        this.statisticName = statisticName;
        this.statisticText = statisticText;
        this.tagLayout = tagLayout;
        this.tagLayout2 = tagLayout2;
        this.title = title;
        this.winlostTab = winlostTab;
        this.winlostViewPager = winlostViewPager;
    }
    /**
     * Abstract: the subclass decides whether storing a new CommunityVM marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable com.dorrilio.www.ui.community.CommunityVM viewModel);
    @Nullable
    public com.dorrilio.www.ui.community.CommunityVM getViewModel() {
        // Returns the last value stored by the subclass, or null before any value is stored.
        return mViewModel;
    }
    @NonNull
    public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component defaults to DataBindingUtil.getDefaultComponent(), which is null unless a
        // default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.frag_community under root and returns its binding;
        // with attachToRoot true, the inflated views are added to root.
        return ViewDataBinding.<FragCommunityBinding>inflateInternal(inflater, R.layout.frag_community, root, attachToRoot, component);
    }
    @NonNull
    public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the tree is returned detached and its outer
        // layout params are not resolved against a parent.
        return ViewDataBinding.<FragCommunityBinding>inflateInternal(inflater, R.layout.frag_community, null, false, component);
    }
    public static FragCommunityBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated frag_community layout, and the result is
        // cast to this type from the binding made for that layout id.
        return (FragCommunityBinding)bind(component, view, R.layout.frag_community);
    }
}

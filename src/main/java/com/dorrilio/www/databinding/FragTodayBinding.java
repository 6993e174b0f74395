/*
 * Declares the binding contract for frag_today: 48 public view references, plus a bindable TodayVM
 * slot filled by a subclass through setViewModel. The views include buttons, lists, text views,
 * one edit field, an image pager, a nested scroll view and two chart views. Every view is handed
 * to the protected constructor once and then fixed in a final field. The static inflate and bind
 * methods create or attach a binding for the frag_today layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.dorrilio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.rank.TodayVM;
import com.dorrilio.www.view.RippleButton;
import com.dorrilio.www.view.RoundImageView;

public abstract class FragTodayBinding extends ViewDataBinding {
  /**
   * RippleButton and RoundImageView are this app's own view classes, so any behaviour beyond the
   * View base type comes from their code, not from this binding.
   */
  @NonNull
  public final RippleButton btnNextDay;

  @NonNull
  public final RippleButton btnPrevDay;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView dComment;

  @NonNull
  public final LinearLayout dCommentBtn;

  @NonNull
  public final TextView dCommentNum;

  @NonNull
  public final LinearLayout dCommentView;

  /**
   * The only editable text view in the binding; the other text views are plain TextView.
   */
  @NonNull
  public final EditText dEdit;

  @NonNull
  public final ImageView dGood;

  /**
   * dIN1, dIN2 and dIN3 are three separate TextViews with no shared container field, so code
   * setting them must address each one.
   */
  @NonNull
  public final TextView dIN1;

  @NonNull
  public final TextView dIN2;

  @NonNull
  public final TextView dIN3;

  @NonNull
  public final TextView dIncomePercent;

  @NonNull
  public final TextView dName;

  @NonNull
  public final RoundImageView dPic;

  @NonNull
  public final TextView dRank;

  @NonNull
  public final TextView dTodayCangwei;

  @NonNull
  public final TextView dTodayDate;

  @NonNull
  public final TextView dTodayFund;

  @NonNull
  public final TextView dTodayIncome;

  @NonNull
  public final TextView dTodayWin;

  @NonNull
  public final TextView dZan;

  @NonNull
  public final LinearLayout dZanBtn;

  @NonNull
  public final TextView dZanNum;

  @NonNull
  public final LinearLayout dateControlLayout;

  @NonNull
  public final LinearLayout dotIndicator;

  @NonNull
  public final LinearLayout incomeCurveSection;

  @NonNull
  public final RecyclerView incomeList;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final RecyclerView legendList;

  /**
   * lineChart and pieChart come from the com.github.mikephil.charting library and are bound like
   * any other view; their data is not set here.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout marketLL;

  /**
   * This binding sets no adapter on it, and a ViewPager2 shows pages only once one is set.
   */
  @NonNull
  public final ViewPager2 picViewPager;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout pieView;

  @NonNull
  public final TextView pietv;

  @NonNull
  public final TextView rankWinLost;

  /**
   * Here rdHead is a RelativeLayout, while the frag_stockwinlost bindings type the same name as
   * CustomTitleBar, so code shared across these bindings cannot use rdHead interchangeably.
   */
  @NonNull
  public final RelativeLayout rdHead;

  @NonNull
  public final LinearLayout reThinkLL;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAllHave;

  @NonNull
  public final TextView tvAllMatch;

  @NonNull
  public final TextView tvCct;

  @NonNull
  public final TextView tvRethink;

  @NonNull
  public final TextView tvStockDate;

  @Bindable
  protected TodayVM mViewModel;

  /**
   * All 48 views are taken by position, in the same sorted-name order as the fields, with
   * uppercase before lowercase, as in dIN1 before dIncomePercent. Many neighbours share a type, so
   * a shifted argument still compiles.
   */
  protected FragTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleButton btnNextDay, RippleButton btnPrevDay, RecyclerView commentList, TextView dComment,
      LinearLayout dCommentBtn, TextView dCommentNum, LinearLayout dCommentView, EditText dEdit,
      ImageView dGood, TextView dIN1, TextView dIN2, TextView dIN3, TextView dIncomePercent,
      TextView dName, RoundImageView dPic, TextView dRank, TextView dTodayCangwei,
      TextView dTodayDate, TextView dTodayFund, TextView dTodayIncome, TextView dTodayWin,
      TextView dZan, LinearLayout dZanBtn, TextView dZanNum, LinearLayout dateControlLayout,
      LinearLayout dotIndicator, LinearLayout incomeCurveSection, RecyclerView incomeList,
      TextView incomeTitle, ImageView leftButton, RecyclerView legendList, LineChart lineChart,
      LinearLayout marketLL, ViewPager2 picViewPager, PieChart pieChart, RelativeLayout pieView,
      TextView pietv, TextView rankWinLost, RelativeLayout rdHead, LinearLayout reThinkLL,
      ImageView rightButton, NestedScrollView scrollView, TextView title, TextView tvAllHave,
      TextView tvAllMatch, TextView tvCct, TextView tvRethink, TextView tvStockDate) {
    // Passes the local field count through unchanged; the subclass decides how many observable
    // fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextDay = btnNextDay;
    this.btnPrevDay = btnPrevDay;
    this.commentList = commentList;
    this.dComment = dComment;
    this.dCommentBtn = dCommentBtn;
    this.dCommentNum = dCommentNum;
    this.dCommentView = dCommentView;
    this.dEdit = dEdit;
    this.dGood = dGood;
    this.dIN1 = dIN1;
    this.dIN2 = dIN2;
    this.dIN3 = dIN3;
    this.dIncomePercent = dIncomePercent;
    this.dName = dName;
    this.dPic = dPic;
    this.dRank = dRank;
    this.dTodayCangwei = dTodayCangwei;
    this.dTodayDate = dTodayDate;
    this.dTodayFund = dTodayFund;
    this.dTodayIncome = dTodayIncome;
    this.dTodayWin = dTodayWin;
    this.dZan = dZan;
    this.dZanBtn = dZanBtn;
    this.dZanNum = dZanNum;
    this.dateControlLayout = dateControlLayout;
    this.dotIndicator = dotIndicator;
    this.incomeCurveSection = incomeCurveSection;
    this.incomeList = incomeList;
    this.incomeTitle = incomeTitle;
    this.leftButton = leftButton;
    this.legendList = legendList;
    this.lineChart = lineChart;
    this.marketLL = marketLL;
    this.picViewPager = picViewPager;
    this.pieChart = pieChart;
    this.pieView = pieView;
    this.pietv = pietv;
    this.rankWinLost = rankWinLost;
    this.rdHead = rdHead;
    this.reThinkLL = reThinkLL;
    this.rightButton = rightButton;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAllHave = tvAllHave;
    this.tvAllMatch = tvAllMatch;
    this.tvCct = tvCct;
    this.tvRethink = tvRethink;
    this.tvStockDate = tvStockDate;
  }

  /**
   * Abstract, so the subclass decides what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable TodayVM viewModel);

  @Nullable
  public TodayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTodayBinding>inflateInternal(inflater, R.layout.frag_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragTodayBinding>inflateInternal(inflater, R.layout.frag_today, null, false, component);
  }

  public static FragTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_today.
    return (FragTodayBinding)bind(component, view, R.layout.frag_today);
  }
}

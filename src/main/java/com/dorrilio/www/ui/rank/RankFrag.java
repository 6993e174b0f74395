/*
 * Shows a ranking screen for one match and one day: each group's win/lose counts, its top players,
 * and a calendar whose marked days can be picked. initViewObservable registers the observers and
 * then asks RankVM for matches. The match observer fills the picker names, sets the title and
 * requests dates. The rank observer labels the day, marks the calendar and refreshes the list.
 * Picking a match or a marked calendar day writes match_id or date into RankVM and reloads, so the
 * view model fields date, dateList, match_id and rankDataStrings are the state every part shares.
 */
package com.dorrilio.www.ui.rank;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.AllMatchBean;
import com.dorrilio.www.bean.RankBean;
import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.databinding.FragRankBinding;
import com.dorrilio.www.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvHelper;

public class RankFrag extends BaseFragment<FragRankBinding, RankVM> {


    /**
     * Header views built by creatHead; the observers write the match name and the labelled date
     * into them, so the header must exist before those observers fire.
     */
    TextView rankTitle;
    TextView rankTime;
    /**
     * Built lazily on the first title tap and reused afterwards, so its option list is fixed when
     * it is first built.
     */
    OptionsPickerView pvOptions;
    /**
     * Backed by viewModel.rankDataStrings, so list changes show only after notifyDataSetChanged in
     * the rank observer.
     */
    BaseQuickAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_rank;
    }

    @Override
    public int initVariableId() {
        return BR.ViewModel;
    }

    @Override
    public RankVM initViewModel() {
        // The application-wide factory supplies RankVM its dependencies; scoping to this fragment
        // keeps one view model per fragment instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(RankVM.class);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.matchDataLive.observe(this, new Observer<List<AllMatchBean>>() {
            @Override
            public void onChanged(List<AllMatchBean> allMatchBeans) {
                // Names are appended in list order, so picker index option1 later lines up with
                // viewModel.matchBeans only if that list has the same order.
                for (AllMatchBean bean : allMatchBeans
                ) {
                    viewModel.matchDataStrings.add(bean.getName());
                }
                // RankVM posts only a non-empty match list. The first match supplies the initial
                // title before the dates are requested.
                rankTitle.setText(allMatchBeans.get(0).getName());
                viewModel.getDate();
            }
        });

        viewModel.rankDataLive.observe(this, new Observer<RankBean>() {
            @Override
            public void onChanged(RankBean rankBean) {
                try {
                boolean found = false;
                // The label depends on where the chosen day sits in the match's date list; with
                // five dates and the chosen date at index 2, the text becomes the date plus the
                // "day 2" suffix.
                for (int i = 0; i < viewModel.dateList.size(); i++) {
                    if (viewModel.dateList.get(i).equals(viewModel.date)) {
                        // Index 0 is tested first, so a one-date match gets the opening-day suffix
                        // rather than the end-day one.
                        if (i == 0) {
                            rankTime.setText(viewModel.date + "(开赛当天)");
                        } else if (i == viewModel.dateList.size() - 1) {
                            rankTime.setText(viewModel.date + "(结束日)");
                        } else {
                            rankTime.setText(viewModel.date + "(开赛" + i + "天)");
                        }
                        found = true;
                        break;
                    }

                }
                // A date that is not among the match dates is shown bare.
                if (!found) {
                    rankTime.setText(viewModel.date);
                }
                }catch (Exception e){
                    e.printStackTrace();
                    rankTime.setText(viewModel.date);
                }
                // Calendar marks are rebuilt on every rank result because dateList may have
                // changed with a new match.
                setCalendarData();
                // Guards against rank data arriving before initData has created the adapter.
                if (adapter != null) {
                    showEmptyView(adapter, 0);
                    // The empty view is used only when the rank list has no groups.
                    if (viewModel.rankDataStrings.size() == 0) {
                        adapter.isUseEmpty(true);
                    } else {
                        adapter.isUseEmpty(false);
                    }
                    adapter.notifyDataSetChanged();

                }
                // Cleared after the first result so onResume knows a load has already happened.
                viewModel.isFirst = false;
            }
        });

        viewModel.onRankMonthLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // 0 scrolls the calendar back one month; any other value scrolls forward.
                if (integer == 0) {
                    binding.rankCalendarView.scrollToPre();
                } else
                    binding.rankCalendarView.scrollToNext();

            }
        });
        binding.rankCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Month is zero-padded to two digits, so month 3 gives "-03" and month 11 gives
                // "-11".
                if (month < 10) {
                    viewModel.rankYearMonth.set(year + "-0" + month);
                } else
                    viewModel.rankYearMonth.set(year + "-" + month);
            }
        });

        binding.rankDateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewModel.getMatch();

        // The sign-up banner is shown only when the stored flag is set; its text comes from the
        // SignUpBean stored under "JOINBEAN".
        if (MmkvHelper.getInstance().getMmkv().getBoolean("IS_SHOW_JOIN", false)) {
            binding.joinViewRank.setVisibility(View.VISIBLE);
            binding.joinLineRank.setVisibility(View.VISIBLE);
            SignUpBean bean = MmkvHelper.getInstance().getObject("JOINBEAN", SignUpBean.class);
            binding.joinTitleRank.setText(bean.getName() + "正在报名中");
            binding.joinTimeRank.setText("报名时间：" + bean.getSignup_start_time() + " 至 " + bean.getSignup_end_time());
        } else {
            binding.joinViewRank.setVisibility(View.GONE);
            binding.joinLineRank.setVisibility(View.GONE);
        }
        binding.rankCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                try {
                    // Days without a scheme get dark selected text; marked days keep white text,
                    // presumably to read against their scheme colour.
                    if (TextUtils.isEmpty(calendar.getScheme())) {
                        binding.rankCalendarView.setSelectedColor(Color.parseColor("#ffffff"), Color.parseColor("#000000"), Color.parseColor("#ffffff"));

                    } else {
                        binding.rankCalendarView.setSelectedColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
                    }
                    // Month and day are zero-padded so the date string matches the "yyyy-MM-dd"
                    // form used in dateList, e.g. day 7 becomes "07".
                    String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : "" + calendar.getMonth();
                    String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : "" + calendar.getDay();
                    // Only a user tap on a marked day, one that setCalendarData put in the scheme
                    // map, changes the date; programmatic selections and unmarked days do not
                    // reload.
                    if (isClick && !TextUtils.isEmpty(calendar.getScheme())) {
                        String date = (calendar.getYear() + "-" + month + "-" + day);
                        KLog.e("选择日期：" + date);
                        // Closes the month picker before the new rank request.
                        binding.rankMonthView.setVisibility(View.GONE);
                        viewModel.date = date;
                        viewModel.getrank();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Rows are RankBean.GroupsBean items; each row also holds a nested list of that group's
        // players.
        binding.rankList.setLayoutManager(new LinearLayoutManager(mContext));


        binding.rankList.setAdapter(adapter = new BaseQuickAdapter(R.layout.item_rank, viewModel.rankDataStrings) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object o) {
                RankBean.GroupsBean bean = (RankBean.GroupsBean) o;
                holder.setText(R.id.r_title, bean.getName());
                TextView des = (TextView) holder.getView(R.id.r_des);
                // Win counts are wrapped in red and lose counts in green font tags, then the
                // string is parsed as HTML so the colours render.
                String txt =  "总盈亏人数比<font color='#FE1203'>" + bean.getTotal_income_win() + "</font> : <font color='#07B20B'>" + bean.getTotal_income_lose() +
                        "</font> 今日盈亏人数比<font color='#FE1203'>" + bean.getToday_income_win() + "</font> : <font color='#07B20B'>" + bean.getToday_income_lose() +
                        "</font>  缺席率" + bean.getOut_rate();

                // The flagged Html.fromHtml overload exists only from API 24; older devices use
                // the single-argument form.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    des.setText(Html.fromHtml(txt  ,Html.FROM_HTML_MODE_LEGACY));
                }else {
                    des.setText(Html.fromHtml(txt));
                }
                LinearLayout layout = (LinearLayout) holder.getView(R.id.rank_data_list);
                // Recycled holders still contain player views from their previous group, so they
                // are cleared before the current players are added.
                layout.removeAllViews();
                if (bean.getPlayers() != null && bean.getPlayers().size() > 0) {
                    layout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.getPlayers().size(); i++) {
                        RankBean.GroupsBean.PlayersBean playersBean = bean.getPlayers().get(i);
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rank_list, null);
                        ImageView numImage = view.findViewById(R.id.iv_num);
                        TextView nameTv = view.findViewById(R.id.rank_name);
                        TextView propertyTv = view.findViewById(R.id.rank_property);
                        TextView dayTv = view.findViewById(R.id.rank_income);
                        TextView allTv = view.findViewById(R.id.rank_all);
                        // The first two players get their own rank images; every later player
                        // shares the third image.
                        if (i == 0) {
                            numImage.setImageResource(R.drawable.r1);
                        } else if (i == 1) {
                            numImage.setImageResource(R.drawable.r2);
                        } else {
                            numImage.setImageResource(R.drawable.r3);
                        }
                        nameTv.setText(bean.getPlayers().get(i).getUsername());
                        propertyTv.setText(playersBean.getToday_fund() + "w");
                        setTextAndColor(playersBean.getToday_income(), dayTv);
                        setTextAndColor(playersBean.getTotal_income(), allTv);
                        // Opens the player's day detail, passing match id, record id and user id
                        // as strings.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", playersBean.getMatch_id() + "");
                                bundle.putString("record_id", playersBean.getId() + "");
                                bundle.putString("user_id", playersBean.getUser_id() + "");
                                startContainerActivity(TodayFrag.class.getCanonicalName(),bundle);
                            }
                        });
                        layout.addView(view);
                    }
                } else
                    layout.setVisibility(View.GONE);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder((BaseViewHolder) holder, position);
            }
        });
        // The header holds the title, date and search controls and must be added here, since
        // creatHead is what assigns rankTitle and rankTime.
        adapter.addHeaderView(creatHead());
        showLoadView(adapter);
        // Opens the full list for the tapped group with its id, name and the current date.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", viewModel.rankDataStrings.get(position).getId() + "");
                bundle.putString("date", viewModel.date);
                bundle.putString("title", viewModel.rankDataStrings.get(position).getName());
                startContainerActivity(RankListFrag.class.getCanonicalName(), bundle);
            }
        });
        // Tapping the dimmed background dismisses the month calendar without changing the date.
        binding.rankMonthViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rankMonthView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first load, resuming reloads only when the chosen date is today, since only
        // today's ranking can still be changing.
        if (!viewModel.isFirst) {
            //判断日期
            if (viewModel.date.equals(DateUtils.getCurrentDate())) {
                viewModel.getrank();
            }
        }
    }

    /**
     * Inflated without a parent, so the adapter's header container supplies its layout parameters.
     */
    public View creatHead() {
        View head = LayoutInflater.from(mContext).inflate(R.layout.item_rank_head, null);
        rankTitle = head.findViewById(R.id.rankTitle);
        rankTime = head.findViewById(R.id.rankTime);
        rankTime.setOnClickListener(headClick);
        rankTitle.setOnClickListener(headClick);
        head.findViewById(R.id.toSearch).setOnClickListener(headClick);
        return head;
    }


    View.OnClickListener headClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves all three header controls, dispatching on the tapped view's id.
            switch (v.getId()) {
                case R.id.rankTitle:
                    showMatchSelect();
                    break;
                case R.id.rankTime:
                    showTime();
                    break;
                case R.id.toSearch:
                    viewModel.searchClick.execute();
                    break;
            }
        }
    };

    public void showTime() {
        binding.rankMonthView.setVisibility(View.VISIBLE);
    }

    public void showMatchSelect() {
        // Built once; later taps reshow the same picker with its last selection.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int option1, int option2, int options3, View v) {
                    viewModel.match_id = viewModel.matchBeans.get(option1).getId() + "";
                    // The chosen match's valid dates replace dateList before getDate, so calendar
                    // marks and day labels follow the new match.
                    viewModel.dateList.clear();
                    viewModel.dateList.addAll(viewModel.matchBeans.get(option1).getValid_dates());
                    rankTitle.setText(viewModel.matchBeans.get(option1).getName());
                    // Keeps the picker on the chosen row when it is shown again.
                    pvOptions.setSelectOptions(option1);
                    viewModel.getDate();
                }
            }).build();
            pvOptions.setPicker(viewModel.matchDataStrings);
            pvOptions.setSelectOptions(0);
            pvOptions.show();
        } else {
            pvOptions.show();
        }
    }

    public void setCalendarData() {
        Map<String, Calendar> map = new HashMap<>();
        // Marks each match date with a tip and colour. A day not after viewModel.defultDate is red
        // with its index as the day number; later days stay grey as not yet started.
        for (int i = 0; i < viewModel.dateList.size(); i++) {
            String date = viewModel.dateList.get(i);
            String tip = "未开赛";
            int color = Color.parseColor("#A8A8A8");
            Date date1 = DateUtils.stringToDate(date);
            Date sDate = DateUtils.stringToDate(viewModel.defultDate);
            Date cuter = DateUtils.stringToDate(DateUtils.getCurrentDate());
            java.util.Calendar sCalendar = java.util.Calendar.getInstance();
            sCalendar.setTime(sDate);
            // Adding one day and testing before() makes defultDate itself count as started. With
            // five dates and defultDate at index 2, indexes 1 and 2 turn red and index 3 stays
            // grey.
            sCalendar.add(java.util.Calendar.DATE, 1);
            if (date1.before(sCalendar.getTime())) {
                tip = "第" + i + "天";
                color = Color.parseColor("#FF0800");
            }
            // The first and last dates override the tip set above. The first date is always grey,
            // and the last is red only once it lies before today.
            if (i == 0) {
                tip = "初始日";
                color = Color.parseColor("#A8A8A8");
            }
            if (i == viewModel.dateList.size() - 1) {
                tip = "结束日";
                if (date1.before(cuter))
                    color = Color.parseColor("#FF0800");
                else
                    color = Color.parseColor("#A8A8A8");
            }
            Calendar schemeCalendar = getSchemeCalendar(DateUtils.getYear(date), DateUtils.getMonth(date), DateUtils.getDay(date), color, tip);
            // The map is keyed by the Calendar's string form, which the calendar view uses to
            // match scheme data to days.
            map.put(schemeCalendar.toString(), getSchemeCalendar(DateUtils.getYear(date), DateUtils.getMonth(date), DateUtils.getDay(date), color, tip));
        }

        java.util.Calendar calendar1 = java.util.Calendar.getInstance();
        // Scrolls to the chosen date; java.util.Calendar months start at 0, hence the +1 below.
        calendar1.setTime(DateUtils.stringToDate(viewModel.date));
        binding.rankCalendarView.setSchemeDate(map);
        binding.rankCalendarView.scrollToCalendar(
                calendar1.get(java.util.Calendar.YEAR),
                calendar1.get(java.util.Calendar.MONTH) + 1,
                calendar1.get(java.util.Calendar.DATE)
        );

    }

    /**
     * A non-empty scheme text is what onCalendarSelect treats as a selectable match day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);

        return calendar;
    }
}

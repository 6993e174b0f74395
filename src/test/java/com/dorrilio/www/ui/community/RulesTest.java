/*
 * Checks the Community helpers of CommonUtils on hand-built Gson input, then drives three view
 * models against the test server of CommunityTestBase. The view-model tests sign in with loginAs
 * and then poll with waitFor, since their requests finish off the test thread. The paging tests
 * count dataComplete emissions to know when each request has ended.
 */
package com.dorrilio.www.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.LossOrGainBean;
import com.dorrilio.www.bean.MarkScoreListBean;
import com.dorrilio.www.bean.MarkScoreListDataBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.MmkvHelper;

/** The rules the Community jobs rest on: week tables, colours by sign, match days, the score check, paging. */
public class RulesTest extends CommunityTestBase {

    /**
     * Goes through AppViewModelFactory bound to the Robolectric application. The raw Class lets
     * create take any type, and the result is cast back to T unchecked.
     */
    static <T> T vm(Class<T> type) {
        return (T) AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create((Class) type);
    }

    /** One row's cells as "date rate" (padded days have no rate), the week return as "=rate". */
    static String week(List<LossOrGainBean> row) {
        // Cell 0 is the row header: its type opens the string, and subList skips it in the loop.
        StringBuilder out = new StringBuilder(row.get(0).getType() + ":");
        for (LossOrGainBean cell : row.subList(1, row.size())) {
            out.append(cell.getType().equals("2") ? " =" + cell.getRate() : " " + cell.getDate() + (cell.getRate().isEmpty() ? "" : " " + cell.getRate()));
        }
        return out.toString();
    }

    @Test
    public void weekTableGroupsWeekdaysPadsGapsAndCompoundsTheWeek() {
        // the newest day first, as the server sends it; a Sunday among them
        PointBean days = new Gson().fromJson("{list:[{stock_date:'2026-12-16',today_income:'1.00%'},"
                + "{stock_date:'2026-12-14',today_income:'-1.00%'},{stock_date:'2026-12-13',today_income:'5.00%'},"
                + "{stock_date:'2026-12-10',today_income:'2.00%'},{stock_date:'2026-12-09',today_income:'1.00%'}]}", PointBean.class);
        List<List<LossOrGainBean>> weeks = CommonUtils.getLossOrGainData(days);
        // 12/16 and 12/14 fall in the week of Monday 12/14, and 12/10 and 12/09 in the week of
        // 12/7. The Sunday 12/13 shows in neither row.
        assertEquals(2, weeks.size());
        // The newest week comes first and ends at 12/16, with the gap 12/15 padded. Its return
        // compounds the days: 0.99 × 1.01 = 0.9999, shown as -0.01%.
        assertEquals("0: 12/14 -1.00% 12/15 12/16 1.00% =-0.01%", week(weeks.get(0)));
        // The older week is padded from Monday to Friday, and 1.01 × 1.02 = 1.0302 gives 3.02%.
        assertEquals("0: 12/7 12/8 12/9 1.00% 12/10 2.00% 12/11 =3.02%", week(weeks.get(1)));
        assertEquals(5, days.getList().size());
    }

    @Test
    public void scoreTableAveragesEachWeekNewestWeekFirst() {
        List<MarkScoreListBean> days = new Gson().fromJson("[{stock_date:'2026-12-15',avg_score:4},{stock_date:'2026-12-14',avg_score:6.5},"
                + "{stock_date:'2026-12-11',avg_score:8},{stock_date:'2026-12-10',avg_score:7},{stock_date:'2026-12-09',avg_score:7}]",
                new TypeToken<List<MarkScoreListBean>>() { }.getType());
        List<List<MarkScoreListDataBean>> weeks = CommonUtils.getMarkScoreData(days);
        assertEquals(2, weeks.size());
        // A week is one head cell carrying the average, then its days oldest first. So 12/14 sits
        // at index 1, and two days plus the head make 3.
        assertEquals(3, weeks.get(0).size());
        assertEquals("12/14", weeks.get(0).get(1).getDate());
        // (4 + 6.5) / 2 = 5.25 shows as 5.3, so a half rounds up at one decimal.
        assertEquals(5.3, weeks.get(0).get(0).getWeekAvg(), 1e-9);
        assertEquals(4, weeks.get(1).size());
        // (8 + 7 + 7) / 3 = 7.33 gives 7.3.
        assertEquals(7.3, weeks.get(1).get(0).getWeekAvg(), 1e-9);
    }

    @Test
    public void matchDayAndColoursBySign() {
        List<String> dates = Arrays.asList("2026-12-14", "2026-12-15", "2026-12-16");
        assertEquals("开赛当天", CommonUtils.checkMatchDay(dates, "2026-12-14"));
        // The number is the date's offset from the first listed day: 12/16 is 2 past 12/14.
        assertEquals("开赛第2天", CommonUtils.checkMatchDay(dates, "2026-12-16"));
        // A date outside the list, or no list at all, gives an empty label.
        assertEquals("", CommonUtils.checkMatchDay(dates, "2026-12-17"));
        assertEquals("", CommonUtils.checkMatchDay(null, "2026-12-17"));

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // Below zero colours the text green and above zero red; the text itself is kept as given.
        CommonUtils.setColorWithTxt(text, "-0.5%");
        assertEquals(Color.parseColor("#07B20B"), text.getCurrentTextColor());
        CommonUtils.setColorWithTxt(text, "0.5%");
        assertEquals(Color.parseColor("#FE1203"), text.getCurrentTextColor());
        assertEquals("0.5%", text.getText().toString());
    }

    @Test
    public void scoreCheckNotYetThenScoredThenFailed() {
        loginAs(1);
        CommunityVM vm = vm(CommunityVM.class);
        vm.isMarckScore();
        waitFor(() -> vm.markScoreLive.getValue() != null);
        // 0 means user 1 has not scored yet.
        assertEquals(0, (int) vm.markScoreLive.getValue());

        vm.setMarkScore(7);
        // Scoring moves the state to 1 and publishes the score list.
        waitFor(() -> vm.markScoreLive.getValue() == 1 && vm.markScoreLiveData.getValue() != null);
        assertEquals(1, (int) vm.markScoreLive.getValue());
        assertEquals(7.0, vm.markScoreLiveData.getValue().get(0).getAvg_score(), 1e-9);

        // A token the test server does not know makes the next check fail, which the view model
        // reports as 2.
        MmkvHelper.getInstance().getMmkv().putString("USER_TOKEN", "no-such-token");
        vm.isMarckScore();
        waitFor(() -> vm.markScoreLive.getValue() == 2);
        assertEquals(2, (int) vm.markScoreLive.getValue());
    }

    @Test
    public void hotSharesPageToTheEndAndRefreshStartsOver() {
        loginAs(1);
        HotSharesVM vm = vm(HotSharesVM.class);
        int[] done = {0};
        vm.dataComplete.observeForever(v -> done[0]++);
        vm.getDate();
        waitFor(() -> done[0] == 1);
        // The size getDate loads is kept as all, before paging in fives starts.
        int all = vm.allData.size();
        vm.pageSize = "5";
        List<Integer> sizes = new ArrayList<>();
        for (boolean refresh : new boolean[]{true, false, false, false, true}) {
            vm.getData(refresh);
            // getDate took emission 1, so the n-th paging call (counting from 1) ends at emission
            // n + 1.
            int calls = sizes.size() + 2;
            waitFor(() -> done[0] == calls);
            sizes.add(vm.allData.size());
        }
        assertTrue(all > 10 && all < 15);
        // With 11 to 14 rows, pages of 5 give 5, 10, then the rest. A page past the end adds
        // nothing, and a refresh restarts at 5.
        assertEquals(Arrays.asList(5, 10, all, all, 5), sizes);
    }

    @Test
    public void messagePagingDropsACallWhileOneIsInFlight() {
        loginAs(1);
        TodayMessageVM vm = vm(TodayMessageVM.class);
        int[] done = {0};
        vm.dataComplete.observeForever(v -> done[0]++);
        vm.getData(true);
        // This call is sent while the first is in flight, so it is dropped rather than queued.
        vm.getData(false);
        waitFor(() -> done[0] == 1);
        // settle leaves time for a dropped call to surface. The page stays at 1, and only the
        // first page's 20 rows are loaded.
        settle(300);
        assertEquals(1, done[0]);
        assertEquals(1, vm.page);
        assertEquals(20, vm.allData.size());
    }
}

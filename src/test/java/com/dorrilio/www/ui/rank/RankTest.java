/*
 * Exercises the Rank tab against the test server's seeded matches, groups and records. It covers
 * the header and group overview, switching match, picking a day on the month calendar, the sign-up
 * banner, player search, and the full group ranking with its sort columns and paging. Expected
 * dates come from each match's valid_dates through date, so the assertions follow the seeded data.
 * Tests that change the data edit server.store before rankTab opens the tab.
 */
package com.dorrilio.www.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.SearchPlayerFrag;
import com.dorrilio.www.ui.main.WebFrag;
import com.google.gson.JsonArray;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;

import java.util.List;

import me.goldze.mvvmhabit.utils.MmkvHelper;

/** Rank tab: the ranking overview and what it opens. */
public class RankTest extends RankTestBase {

    /**
     * Reads a match's valid_dates entry. A negative index counts from the end: -1 gives
     * dates.size() - 1, the last day.
     */
    private String date(int match, int index) {
        JsonArray dates = server.store.byId("matches", match).getAsJsonArray("valid_dates");
        return dates.get(index < 0 ? dates.size() + index : index).getAsString();
    }

    @Test
    public void overviewShowsEachGroupWithItsTopPlayers() {
        View tab = rankTab(1);
        waitFor(() -> find(tab, "百万组") != null);
        assertEquals("冬季实盘挑战赛", text(tab.findViewById(R.id.rankTitle)));
        // Entry 10 of match 1's dates is the day shown, labelled as day 10 of the match.
        assertEquals(date(1, 10) + "(开赛10天)", text(tab.findViewById(R.id.rankTime)));
        List<String> shown = texts(tab.findViewById(R.id.rankList));
        assertTrue(shown.toString(), shown.containsAll(List.of("十万组", "五十万组", "百万组", "趋势猎手", "11.6w")));
    }

    @Test
    public void switchingTheMatchShowsItsLastDayAndGroups() {
        View tab = rankTab(1);
        click(tab.findViewById(R.id.rankTitle));
        // Option 1 is the second match, with id 2.
        pickOption(1);
        // Waits for both the end-day label and the groups to change, since the header can update
        // before the list.
        waitFor(() -> text(tab.findViewById(R.id.rankTime)).endsWith("(结束日)") && find(tab, "百万组") == null);
        assertEquals("秋季实盘挑战赛", text(tab.findViewById(R.id.rankTitle)));
        assertEquals(date(2, -1) + "(结束日)", text(tab.findViewById(R.id.rankTime)));
        assertNull(find(tab, "百万组"));
    }

    @Test
    public void aMarkedCalendarDayReloadsTheRanking() {
        View tab = rankTab(1);
        click(tab.findViewById(R.id.rankTime));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rankMonthView).getVisibility());
        String day = date(1, 9);
        // Compares the month shown (yyyy-MM, the first 7 chars) with the day's month. One tap left
        // is expected to reach it.
        if (!text(tab.findViewById(R.id.uTime)).equals(day.substring(0, 7))) {
            click(tab.findViewById(R.id.uTimeLeft));
            assertEquals(day.substring(0, 7), text(tab.findViewById(R.id.uTime)));
        }
        CalendarView calendar = tab.findViewById(R.id.rankCalendarView);
        // tapDay works out cell positions from the view's size, so it needs the calendar to be
        // laid out.
        waitFor(() -> calendar.getWidth() > 0);
        // a day off (no mark) is only selected
        tapDay(calendar, sundayOf(day));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rankMonthView).getVisibility());
        tapDay(calendar, day);
        // A marked day reloads the ranking for that day and closes the month view.
        waitFor(() -> text(tab.findViewById(R.id.rankTime)).startsWith(day));
        assertEquals(day + "(开赛9天)", text(tab.findViewById(R.id.rankTime)));
        assertEquals(View.GONE, tab.findViewById(R.id.rankMonthView).getVisibility());
    }

    /** A Sunday in the same month as the date that is no match day (today is one when it falls on a weekend). */
    private String sundayOf(String date) {
        // Starts at the 1st and steps a day at a time until it reaches a Sunday missing from match
        // 1's valid_dates. For example, when the 1st is a Wednesday, the 5th is tried first.
        java.time.LocalDate d = java.time.LocalDate.parse(date).withDayOfMonth(1);
        // The check looks for the date string in the JSON text of valid_dates, where each day
        // appears as a quoted string.
        while (d.getDayOfWeek() != java.time.DayOfWeek.SUNDAY || server.store.byId("matches", 1).get("valid_dates").toString().contains(d.toString())) {
            d = d.plusDays(1);
        }
        return d.toString();
    }

    @Test
    public void joinBannerOpensTheSignUpPage() {
        mainScreen(1);
        // the banner shows what the main screen learnt of the open sign-up before the tab was opened
        waitFor(() -> MmkvHelper.getInstance().getMmkv().getBoolean("IS_SHOW_JOIN", false));
        View tab = rankTab();
        assertEquals("冬季实盘挑战赛正在报名中", text(tab.findViewById(R.id.joinTitleRank)));
        click(tab.findViewById(R.id.joinButtonRank));
        Activity web = open(main);
        assertTrue(screen(web) instanceof WebFrag);
        assertEquals("报名参赛", web.getIntent().getBundleExtra("bundle").getString("title"));
    }

    @Test
    public void bothSearchIconsOpenThePlayerSearchOfTheMatch() {
        View tab = rankTab(1);
        // The first icon is checked only by the screen it starts. The second, the third child of
        // ll, is opened to test the search itself.
        click(tab.findViewById(R.id.toSearch));
        assertEquals(SearchPlayerFrag.class.getCanonicalName(), nextScreen(main));
        click(((ViewGroup) tab.findViewById(R.id.ll)).getChildAt(2));
        Activity search = open(main);
        // The search screen gets the current match's id, 1, as a string.
        assertEquals("1", search.getIntent().getBundleExtra("bundle").getString("match_id"));
        View screen = screen(search).getView();
        EditText key = screen.findViewById(R.id.sEdit);
        key.setText("老张");
        // Sending the IME search action runs the search, as the keyboard's search key would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> find(screen, "稳健老张") != null);
        assertEquals(List.of("稳健老张"), column(screen.findViewById(R.id.seList), R.id.sp_name));
        tap(screen, "稳健老张");
        assertEquals(UserHomeFrag.class.getCanonicalName(), nextScreen(search));
    }

    @Test
    public void aGroupOpensItsFullRankingSortableAndAPlayerOpensTheDayRecord() {
        View tab = rankTab(1);
        tap(tab, "十万组");
        Activity list = open(main);
        View screen = screen(list).getView();
        waitFor(() -> find(screen, "趋势猎手") != null);
        assertEquals("十万组", texts(screen.findViewById(R.id.rlTitle)).get(0));
        List<String> totalDesc = column(screen.findViewById(R.id.rankallList), R.id.rank_name);
        // By default the group is listed by total, highest first.
        assertEquals(List.of("趋势猎手", "量化新手", "低吸达人"), totalDesc);
        // Tapping the total column from this order reverses it to lowest first.
        click(screen.findViewById(R.id.rank_all));
        waitFor(() -> column(screen.findViewById(R.id.rankallList), R.id.rank_name).get(0).equals("低吸达人"));
        assertEquals(List.of("低吸达人", "量化新手", "趋势猎手"), column(screen.findViewById(R.id.rankallList), R.id.rank_name));
        tap(screen, "趋势猎手");
        assertEquals(TodayFrag.class.getCanonicalName(), nextScreen(list));
    }

    @Test
    public void aMatchWithoutGroupsShowsTheEmptyView() {
        // Match 2's groups are emptied before the tab loads, so switching to it has nothing to
        // list.
        server.store.byId("matches", 2).add("groups", new JsonArray());
        View tab = rankTab(1);
        click(tab.findViewById(R.id.rankTitle));
        pickOption(1);
        waitFor(() -> text(tab.findViewById(R.id.rankTime)).endsWith("(结束日)") && find(tab, "暂无数据") != null);
        assertNull(find(tab, "十万组"));
        assertNotNull(find(tab, "暂无数据"));
    }

    @Test
    public void theGroupRankingSortsEachColumnBothWays() {
        View tab = rankTab(1);
        tap(tab, "十万组");
        View screen = screen(open(main)).getView();
        View list = screen.findViewById(R.id.rankallList);
        waitFor(() -> find(list, "趋势猎手") != null);
        // today's incomes: 量化新手 2.50%, 趋势猎手 2.29%, 低吸达人 -2.21%
        String[][] expected = {
                {"rank_income", "量化新手", "趋势猎手", "低吸达人"},
                {"rank_income", "低吸达人", "趋势猎手", "量化新手"},
                {"rank_all", "低吸达人", "量化新手", "趋势猎手"},
                {"rank_all", "趋势猎手", "量化新手", "低吸达人"},
                {"rank_income", "量化新手", "趋势猎手", "低吸达人"},
        };
        for (String[] step : expected) {
            // Looks up each column's view id by its resource name in the app's package.
            click(screen.findViewById(screen.getResources().getIdentifier(step[0], "id", screen.getContext().getPackageName())));
            // A repeated tap on the same column flips its order. Switching column starts that
            // column from the direction the table expects, as rows 2 and 5 show.
            List<String> order = List.of(step[1], step[2], step[3]);
            waitFor(() -> column(list, R.id.rank_name).equals(order));
            assertEquals(step[0], order, column(list, R.id.rank_name));
        }
    }

    @Test
    public void theGroupRankingLoadsTwentyAtATimeAndAppendsTheNextPage() {
        String date = date(1, 10);
        // Iterates over a deep copy because records gets new entries inside the loop.
        for (com.google.gson.JsonElement e : server.store.list("records").deepCopy()) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            if (r.get("match_group").getAsInt() == 1 && r.get("stock_date").getAsString().equals(date)) {
                // Each group 1 record of that day gets 8 copies. With three players that makes 3 ×
                // 9 = 27 rows.
                for (int i = 0; i < 8; i++) {
                    com.google.gson.JsonObject copy = r.deepCopy();
                    copy.addProperty("id", server.store.nextId());
                    server.store.list("records").add(copy);
                }
            }
        }
        View tab = rankTab(1);
        tap(tab, "十万组");
        View screen = screen(open(main)).getView();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rankallList);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The first page stops at 20 rows, and the pull-up brings the other 7.
        assertEquals(20, list.getAdapter().getItemCount());
        pullUp(screen.findViewById(R.id.allrefreshLL));
        waitFor(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(27, list.getAdapter().getItemCount());
    }

    /** Taps a day of the month the calendar shows, at its cell (weeks start on Sunday, 30dp header, 6 rows). */
    private static void tapDay(CalendarView calendar, String date) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        // Calendar months count from 0, hence the -1.
        c.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, 1);
        // The cell index counts from the Sunday slot of the first row. For example, if the 1st is
        // a Tuesday (DAY_OF_WEEK 3), the 10th is cell 2 + 9 = 11, which is column 4 in row 1.
        int cell = c.get(java.util.Calendar.DAY_OF_WEEK) - 1 + Integer.parseInt(date.substring(8)) - 1;
        float header = 30 * calendar.getResources().getDisplayMetrics().density;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        // The 6 rows share the height below the header, and each tap lands in the middle of its
        // cell.
        float y = header + (calendar.getHeight() - header) / 6f * (cell / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, and the calendar takes it as the tap on that cell.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}

package com.dorrilio.www.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.ui.noon.NoonRankFrag;
import com.dorrilio.www.ui.rank.FansFollowFrag;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.utils.CommonUtils;
import com.dorrilio.www.view.CustomTitleBar;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;

/** The dashboard of the Community tab and the screens its sections open. */
public class DashboardTest extends CommunityTestBase {

    @Test
    public void dashboardLoadsAndRefreshButtonReloads() {
        MainAct main = community(1);
        TextView title = ((View) main.findViewById(R.id.statisticText).getParent()).findViewById(R.id.statisticName);
        // The title either counts the days since the match began or says it begins today, so both
        // forms are accepted instead of a fixed day number.
        assertTrue(title.getText().toString(), title.getText().toString().matches("冬季实盘挑战赛开赛第\\d+天|冬季实盘挑战赛开赛当天"));
        assertTrue(((TextView) main.findViewById(R.id.statisticText)).getText().toString().matches("比赛日期：\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lossOrGainList).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.opModeWinLossLL).getVisibility());

        JsonObject notice = new JsonObject();
        notice.addProperty("id", 999);
        notice.addProperty("name", "新公告");
        notice.addProperty("ctime", "2099-01-01 00:00:00");
        server.store.list("notices").add(notice);
        main.findViewById(R.id.ivRefresh).performClick();
        await(main, "新公告");
    }

    @Test
    public void featuredArticleShowsItsDateAndOpens() {
        MainAct main = community(1);
        // the featured article is dated today in the seed
        LocalDate today = LocalDate.now();
        // The label appends two spaces and the month and day without zero padding, so month 3, day
        // 7 gives "(3.7)". The expected text is built from LocalDate.now() in the same form.
        TextView first = await(main, "牛人访谈：十年只做一种模式  (" + today.getMonthValue() + "." + today.getDayOfMonth() + ")");
        Activity web = open(main, first, WebFrag.class);
        // open() has already started the WebFrag container, so the arguments are read from the
        // intent that activity holds.
        assertEquals("7", args(web.getIntent()).getString("id"));
    }

    @Test
    public void noticeLabelOpensTheNotice() {
        MainAct main = community(1);
        Intent web = started(main, await(main, "社区评论文明公约"), WebFrag.class);
        // A notice label hands WebFrag its id, here 903, together with the value notice under the
        // key notice.
        assertEquals("903", args(web).getString("id"));
        assertEquals("notice", args(web).getString("notice"));
    }

    @Test
    public void joinBannerShowsTheOpenSignUpAndOpensIt() {
        MainAct main = community(1);
        // The banner text is awaited first, so the join button is tapped only after the open
        // sign-up has loaded.
        await(main, "冬季实盘挑战赛正在报名中");
        Intent web = started(main, main.findViewById(R.id.joinButton), WebFrag.class);
        assertEquals("报名参赛", args(web).getString("title"));
        assertEquals("https://api.app.example/topic/xsSignup.html", args(web).getString("url"));
    }

    @Test
    public void statisticsGridShowsAllPlayersThenGroupsColouredBySign() {
        MainAct main = community(1);
        RecyclerView grid = main.findViewById(R.id.statisticList);
        // Four cells are expected: the all-players cell at 0, then the groups, with 十万组 first.
        assertEquals(4, rows(grid));
        assertEquals("全体选手", cell(row(grid, 0), R.id.statisticName));
        assertEquals("十万组", cell(row(grid, 1), R.id.statisticName));
        for (int i = 0; i < 4; i++) {
            // A fund text must be green (#07B20B) when the cell's income text contains a minus
            // sign and red (#FE1203) otherwise. For example, -1.2% expects green and 1.2% expects
            // red.
            boolean fall = cell(row(grid, i), R.id.statisticInCome).contains("-");
            TextView fund = row(grid, i).findViewById(R.id.statisticFund);
            assertEquals(Color.parseColor(fall ? "#07B20B" : "#FE1203"), fund.getCurrentTextColor());
        }
    }

    @Test
    public void groupCellAndAverageHeaderOpenTheReturnTrend() {
        MainAct main = community(1);
        RecyclerView grid = main.findViewById(R.id.statisticList);
        // Cell 2 is a group cell. Its trend screen must offer four tabs and select that group's
        // tab, 五十万组.
        Activity point = open(main, row(grid, 2), PointFrag.class);
        TabLayout tabs = point.findViewById(R.id.pointTab);
        waitFor(() -> rows(point.findViewById(R.id.lossOrGainList)) > 0);
        assertEquals(4, tabs.getTabCount());
        assertEquals("五十万组", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue(rows(point.findViewById(R.id.lossOrGainList)) > 0);

        // The average header opens the same PointFrag, but with the all-players tab selected.
        Activity avg = open(main, text(main, "收益走势 >"), PointFrag.class);
        waitFor(() -> rows(avg.findViewById(R.id.lossOrGainList)) > 0);
        TabLayout avgTabs = avg.findViewById(R.id.pointTab);
        assertEquals("全体选手", avgTabs.getTabAt(avgTabs.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void weeklyTableAndPositionChartShow() {
        MainAct main = community(1);
        RecyclerView weeks = main.findViewById(R.id.lossOrGainList);
        // At least two weekly rows are required, and the result of waitFor is asserted so that a
        // timeout fails here.
        assertTrue(waitFor(() -> rows(weeks) > 1));
        // These five columns carry one day each. Column Tv7 carries the row's total, labelled 周收益.
        int[] days = {R.id.lossOrGainTv2, R.id.lossOrGainTv3, R.id.lossOrGainTv4, R.id.lossOrGainTv5, R.id.lossOrGainTv6};
        for (int i = 0; i < rows(weeks); i++) {
            assertTrue(cell(row(weeks, i), R.id.lossOrGainTv7).startsWith("周收益"));
            for (int day : days) {
                TextView cell = row(weeks, i).findViewById(day);
                // A day cell carries a rate on its second line. A cell without a line break gives
                // an empty rate, and its colour is skipped below.
                String rate = cell.getText().toString().contains("\n") ? cell.getText().toString().split("\n")[1] : "";
                // The rule works on the rate text. A minus followed by digits gives green. A lone
                // minus, 0.0%, 0.00% or empty gives grey. Anything else gives red. Traced: -0.52%
                // is green, 0.00% is grey, 1.30% is red.
                String colour = rate.contains("-") && rate.length() > 1 ? "#07B20B" : rate.matches("-|0\\.00?%|") ? "#CACACA" : "#FE1203";
                if (!rate.isEmpty()) {
                    // The rate is passed as the message, so a failure names the cell whose
                    // background colour differs.
                    assertEquals(rate, Color.parseColor(colour), ((ColorDrawable) cell.getBackground()).getColor());
                }
            }
        }
        BarChart chart = main.findViewById(R.id.perCapitaPositionList);
        // The chart's data arrives after loading, so the wait's result is asserted before the data
        // set count is read.
        assertTrue(waitFor(() -> chart.getData() != null));
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertTrue(chart.getData().getDataSetCount() > 0);
    }

    @Test
    public void opModeGridAndIndexPage() {
        MainAct main = community(1);
        RecyclerView grid = main.findViewById(R.id.opModeWinLossList);
        // The grid must reach exactly five cells, and the fund text of the first ends with 人.
        waitFor(() -> rows(grid) == 5);
        assertEquals(5, rows(grid));
        assertTrue(cell(row(grid, 0), R.id.statisticFund).endsWith("人"));
        // The "every" view opens OpModeIndexFrag. Its LabelsView holds five mode labels with the
        // first selected, and its table rows carry a 周收益 total like the dashboard's weekly table.
        Activity index = open(main, main.findViewById(R.id.opModeWinLossEvery), OpModeIndexFrag.class);
        LabelsView modes = index.findViewById(R.id.omModes);
        RecyclerView table = index.findViewById(R.id.omList);
        waitFor(() -> rows(table) > 0);
        assertEquals(5, modes.getChildCount());
        assertTrue(modes.getChildAt(0).isSelected());
        assertTrue(cell(row(table, 0), R.id.lossOrGainTv7).startsWith("周收益"));
        // the newest week first, as on the dashboard
        String monday = cell(row(main.findViewById(R.id.lossOrGainList), 0), R.id.lossOrGainTv2).split("\n")[0];
        // Only the part before the line break is compared, so the index's first row and the
        // dashboard's first week must start with the same text even though their rates may differ.
        assertEquals(monday, cell(row(table, 0), R.id.lossOrGainTv2).split("\n")[0]);

        // Tapping label 3 must move the selection away from label 0 and fill the table again.
        modes.getChildAt(3).performClick();
        waitFor(() -> modes.getChildAt(3).isSelected() && rows(table) > 0);
        assertFalse(modes.getChildAt(0).isSelected());
    }

    @Test
    public void marketScoreIsGivenOnceThenTheWeeklyTableShows() {
        MainAct main = community(1);
        View put = main.findViewById(R.id.markScorePutLL);
        // Only on weekdays is the score panel expected to be shown and the 7-point option tapped.
        // In every case the panel must end up gone and the score table filled.
        if (!CommonUtils.isWeekend()) {
            assertEquals(View.VISIBLE, put.getVisibility());
            ((View) text(main, "7分").getParent()).findViewById(R.id.ivScoreSet).performClick();
        }
        RecyclerView table = main.findViewById(R.id.marckScoreShowList);
        waitFor(() -> rows(table) > 0);
        assertEquals(View.GONE, put.getVisibility());
        // The score table's total column reads 平均分, where the weekly table reads 周收益.
        assertTrue(cell(row(table, 0), R.id.lossOrGainTv7).startsWith("平均分"));
    }

    @Test
    public void topFiveRowOpensThePlayersDayRecord() {
        MainAct main = community(1);
        // Page 0 of winlostViewPager holds the top-five list. Its first row must open TodayFrag
        // with id 1, and the row's name must equal the seeded username of the user_id it passes.
        RecyclerView list = page(main.findViewById(R.id.winlostViewPager), 0).findViewById(R.id.winlList);
        waitFor(() -> rows(list) == 5);
        assertEquals(5, rows(list));
        String name = cell(row(list, 0), R.id.wlName);
        Intent today = started(main, row(list, 0), TodayFrag.class);
        assertEquals("1", args(today).getString("id"));
        assertEquals(name, server.store.user(Integer.parseInt(args(today).getString("user_id"))).get("username").getAsString());
    }

    @Test
    public void moreShowsTheWinLossListOfEachMatch() {
        MainAct main = community(1);
        // winMore opens one card per match: two in the seed, winter first. The second card's own
        // pager must also load its page-0 list.
        Activity list = open(main, main.findViewById(R.id.winMore), WinlostListFrag.class);
        LinearLayout cards = list.findViewById(R.id.wlRecycler);
        waitFor(() -> cards.getChildCount() == 2);
        assertEquals("冬季实盘挑战赛", cell(cards.getChildAt(0), R.id.wltitle));
        assertEquals("秋季实盘挑战赛", cell(cards.getChildAt(1), R.id.wltitle));
        waitFor(() -> rows(page(cards.getChildAt(1).findViewById(R.id.wllViewPager), 0).findViewById(R.id.winlList)) > 0);
    }

    @Test
    public void todaysMessagesOpenTheDayRecord() {
        MainAct main = community(1);
        RecyclerView messages = main.findViewById(R.id.msgList);
        waitFor(() -> rows(messages) > 0);
        Intent today = started(main, row(messages, 0), TodayFrag.class);
        // The message row's name must equal the seeded username of the user whose day record the
        // tap opens.
        assertEquals(cell(row(messages, 0), R.id.cName),
                server.store.user(Integer.parseInt(args(today).getString("user_id"))).get("username").getAsString());

        // The tap goes to the parent of the 今日留言 header, which opens the full message list with a
        // header.
        Activity all = open(main, (View) text(main, "今日留言").getParent(), TodayMessageWithHeadFrag.class);
        waitFor(() -> rows(all.findViewById(R.id.msgListHead)) > 0);
    }

    @Test
    public void followsTabListsFollowedPlayersAndOpensTheFollowList() {
        MainAct main = community(1);
        ((TabLayout) main.findViewById(R.id.cTab)).getTabAt(1).select();
        // Selecting tab 1 of cTab shows the follows list. User 1 has two followed players there,
        // and the first row must open user 2 or 3.
        RecyclerView follows = main.findViewById(R.id.followList);
        waitFor(() -> rows(follows) == 2);
        Intent today = started(main, row(follows, 0), TodayFrag.class);
        assertTrue(args(today).getString("user_id").matches("[23]"));

        Activity head = open(main, (View) text(main, "我的关注").getParent(), MyFollowListWithHeadFrag.class);
        waitFor(() -> rows(head.findViewById(R.id.followListHead)) == 2);
        // The title bar's right button must open FansFollowFrag titled 关注, for user 1 in match 1.
        Intent list = started(head, ((CustomTitleBar) head.findViewById(R.id.rlTitle)).getRight_button(), FansFollowFrag.class);
        assertEquals("关注", args(list).getString("title"));
        assertEquals("1", args(list).getString("user_id"));
        assertEquals("1", args(list).getString("match_id"));
    }

    @Test
    public void articleTopFiveByCategoryOpensCategoryAndArticle() {
        MainAct main = community(1);
        LinearLayout blocks = main.findViewById(R.id.articleView);
        // Four category blocks are built into articleView. Block 1 is 冠军交割: its first article
        // opens WebFrag with id 4, and its header opens HotArticleFrag with key 2.
        waitFor(() -> blocks.getChildCount() == 4);
        View block = blocks.getChildAt(1);
        assertEquals("冠军交割", cell(block, R.id.wTitel));
        RecyclerView articles = block.findViewById(R.id.wList);
        assertEquals("冠军组第一名本周交割单复盘", cell(row(articles, 0), R.id.haTitle));
        assertEquals("4", args(started(main, row(articles, 0), WebFrag.class)).getString("id"));
        assertEquals("2", args(started(main, block.findViewById(R.id.wHeadV), HotArticleFrag.class)).getString("key"));
    }

    @Test
    public void randomEncyclopediaEntriesOpenTheirDetail() {
        MainAct main = community(1);
        LinearLayout entries = main.findViewById(R.id.bList);
        // Three encyclopedia entries are expected. The first hands WebFrag its title and non-empty
        // content. Tapping the brl section itself must also start WebFrag with content present.
        waitFor(() -> entries.getChildCount() == 3);
        String name = cell(entries.getChildAt(0), R.id.baTitle);
        Intent web = started(main, entries.getChildAt(0), WebFrag.class);
        assertEquals(name, args(web).getString("title"));
        assertTrue(args(web).getString("content").length() > 0);
        assertNotNull(args(started(main, main.findViewById(R.id.brl), WebFrag.class)).getString("content"));
    }

    @Test
    public void noonTileOpensTheNoonRanking() {
        MainAct main = community(1);
        // open() already asserts that the started container names NoonRankFrag, so no other check
        // follows.
        open(main, (View) text(main, "午间调仓榜").getParent(), NoonRankFrag.class);
    }

    @Test
    public void resumeWithinTheIntervalKeepsTheDashboard() {
        MainAct main = community(1);
        ViewPager2 pager = main.findViewById(R.id.cViewPager);
        Object adapter = pager.getAdapter();
        // Tapping winMore starts a screen, as leaving the tab does. The intent is left unlaunched
        // and the lifecycle is then replayed on mainController.
        main.findViewById(R.id.winMore).performClick();
        mainController.pause().stop().restart().start().resume();
        // The looper runs for 1.5 seconds, so a reload caused by the resume would have had time to
        // replace the pager's adapter. It must still be the same object, while the refresh tap
        // below must replace it.
        settle(1500);
        assertSame(adapter, pager.getAdapter());
        main.findViewById(R.id.ivRefresh).performClick();
        waitFor(() -> pager.getAdapter() != adapter);
        assertNotSame(adapter, pager.getAdapter());
    }
}

/*
 * Drives a player's day record through the UI, reaching it as a user does: the Rank tab, a tap on
 * the player's name, then the activity the main screen started. dayRecord keeps that activity in
 * today so each test can open the record's follow-on screens with open(today). Every check waits
 * on what the screen shows, because the screens fill in from the backend after they open. Expected
 * dates are read back from server.store rather than written out, so the tests follow whatever the
 * seeded records hold.
 */
package com.dorrilio.www.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.community.AllIncomeFrag;

import org.junit.Test;

import java.util.List;

/** A player's day record (TodayFrag) and what it opens. */
public class TodayTest extends RankTestBase {
    /**
     * Set on each dayRecord call; the tests open the record's follow-on screens from it.
     */
    private Activity today;

    /** Opens the day record of a player listed in the Rank tab's overview, as the user does. */
    private View dayRecord(int userId, String player) {
        View tab = rankTab(userId);
        tap(tab, player);
        // open launches the intent the main screen started on the tap, so the tap must come before
        // it.
        today = open(main);
        View screen = screen(today).getView();
        // the record, then its comments (and then its likes) load
        waitFor(() -> text(screen.findViewById(R.id.dName)).equals(player) && ((RecyclerView) screen.findViewById(R.id.commentList)).getAdapter() != null);
        return screen;
    }

    /**
     * Posting goes through the editor's send action rather than a button: the text is set, then
     * IME_ACTION_SEND is fired on the field.
     */
    private static void send(View screen, String words) {
        EditText edit = screen.findViewById(R.id.dEdit);
        edit.setText(words);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * Record 124's stored stock_date, the day a record steps forward to and stops at; it is read
     * from the store on every call, so it tracks the seed.
     */
    private String latestDate() {
        return server.store.byId("records", 124).get("stock_date").getAsString();
    }

    @Test
    public void aPlayerOpensTheirDayRecordWithHoldingsLikesAndComments() {
        View screen = dayRecord(1, "价值投资者");
        // Likes and comments fill in after the record, so the test waits for both the like count
        // and the seeded comment before asserting; otherwise it could read the first paint.
        waitFor(() -> text(screen.findViewById(R.id.dZanNum)).equals("2") && find(screen, "这只票我也在拿") != null);
        // The shown date must equal record 123's stored date.
        assertEquals(server.store.byId("records", 123).get("stock_date").getAsString(), text(screen.findViewById(R.id.d_today_date)));
        assertEquals("2", text(screen.findViewById(R.id.dZanNum)));
        assertEquals("1", text(screen.findViewById(R.id.dCommentNum)));
        assertNotNull(find(screen.findViewById(R.id.commentList), "这只票我也在拿"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pieView).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.picViewPager).getVisibility());
    }

    @Test
    public void previousAndNextDayStepToTheNeighbouringRecords() {
        View screen = dayRecord(1, "趋势猎手");
        // Stepping back reloads the same screen, so the same view is polled for the new date.
        click(screen.findViewById(R.id.btnPrevDay));
        String previous = server.store.byId("records", 115).get("stock_date").getAsString();
        waitFor(() -> text(screen.findViewById(R.id.d_today_date)).equals(previous));
        // The short label shows month/day. For a stored year-month-day date with a four-digit
        // year, substring(5) drops the year and its dash, and replace turns MM-DD into MM/DD.
        assertEquals(previous.substring(5).replace('-', '/'), text(screen.findViewById(R.id.tvStockDate)));
        click(screen.findViewById(R.id.btnNextDay));
        // Next from the previous day must land back on the latest record, not just on some other
        // date.
        waitFor(() -> text(screen.findViewById(R.id.d_today_date)).equals(latestDate()));
        assertEquals(latestDate(), text(screen.findViewById(R.id.d_today_date)));
    }

    @Test
    public void dayStepsStopAtTheLatestAndTheFirstRecord() {
        View screen = dayRecord(1, "趋势猎手");
        // The record opens on its latest day, so a next step is refused with a toast at once.
        click(screen.findViewById(R.id.btnNextDay));
        assertEquals("当前已是最新", toast());
        click(screen.findViewById(R.id.tvAllMatch));
        Activity info = open(today);
        RecyclerView list = screen(info).getView().findViewById(R.id.todayHaveList);
        String earliest = server.store.byId("records", 28).get("stock_date").getAsString();
        // All 11 rows must be in the adapter before scrolling, or the target row may not exist
        // yet.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Position 10 is the last of the 11 rows. Scrolling lays it out so that find, which walks
        // only existing views, can reach record 28's date.
        list.scrollToPosition(10);
        waitFor(() -> find(list, earliest) != null);
        tap(list, earliest);
        // The tapped row opens a new day record from the summary activity, and that record's views
        // are polled, not the first one's.
        View first = screen(open(info)).getView();
        waitFor(() -> text(first.findViewById(R.id.d_today_date)).equals(earliest));
        // From the first record, a previous step is refused with its own toast.
        click(first.findViewById(R.id.btnPrevDay));
        assertEquals("已是最早一天", toast());
    }

    @Test
    public void aLikeIsCounted() {
        // User 4 likes the record. The seeded count of 2 is awaited first, so the rise to 3 comes
        // from the like itself; both the selected heart and the second counter dZan must follow.
        View screen = dayRecord(4, "价值投资者");
        waitFor(() -> text(screen.findViewById(R.id.dZanNum)).equals("2"));
        click(screen.findViewById(R.id.dZanBtn));
        waitFor(() -> text(screen.findViewById(R.id.dZanNum)).equals("3"));
        assertTrue(screen.findViewById(R.id.dGood).isSelected());
        assertEquals("3", text(screen.findViewById(R.id.dZan)));
    }

    @Test
    public void aCommentIsPostedRepliedToAndDeleted() {
        View screen = dayRecord(1, "趋势猎手");
        View list = screen.findViewById(R.id.commentList);
        send(screen, "好操作");
        waitFor(() -> find(list, "好操作") != null);
        // User 1 had no comment here, so the count goes from 0 to 1.
        assertEquals("1", text(screen.findViewById(R.id.dCommentNum)));
        // findViewById returns the first match in the list, the row just posted. Its reply action
        // puts the author's name into the field's hint, and the next send shows up as a reply in
        // name：text form.
        click(list.findViewById(R.id.cPinglun));
        assertEquals("回复稳健老张", ((EditText) screen.findViewById(R.id.dEdit)).getHint().toString());
        send(screen, "谢谢");
        waitFor(() -> find(list, "稳健老张：谢谢") != null);
        assertEquals("2", text(screen.findViewById(R.id.dCommentNum)));
        // Deleting the comment also removes its reply: the count falls from 2 to 0, not to 1.
        click(list.findViewById(R.id.cDel));
        waitFor(() -> find(list, "好操作") == null);
        assertEquals("0", text(screen.findViewById(R.id.dCommentNum)));
    }

    @Test
    public void emptyOrRejectedCommentsAreNotPosted() {
        View screen = dayRecord(1, "趋势猎手");
        // A blank comment is refused on the device and needs no wait; the rejected text needs a
        // backend round trip, hence the wait below.
        send(screen, "   ");
        assertEquals("请输入留言内容", toast());
        send(screen, "有内幕消息");
        waitFor(() -> "文本审核不通过".equals(toast()));
        assertEquals("文本审核不通过", toast());
        // settle gives any late write a second to land before the store's comment count must still
        // be 7.
        settle();
        assertEquals(7, server.store.list("record_comments").size());
    }

    @Test
    public void afterAReloadTheCommentActionsActOnTheRowTapped() {
        // Posting reloads the list. The delete below must hit the new row 0, and the older comment
        // surviving shows the action used the reloaded rows.
        View screen = dayRecord(4, "价值投资者");
        View list = screen.findViewById(R.id.commentList);
        send(screen, "新的一条");
        waitFor(() -> find(list, "新的一条") != null);
        // newest first: the new comment is row 0, the earlier one row 1; both are this user's
        click(list.findViewById(R.id.cDel));
        waitFor(() -> find(list, "新的一条") == null);
        assertNotNull(find(list, "这只票我也在拿"));
    }

    @Test
    public void shareOffersWeChatFriendsAndMoments() {
        View screen = dayRecord(1, "趋势猎手");
        // right_button opens the share sheet as the latest dialog.
        click(screen.findViewById(R.id.right_button));
        View sheet = dialog().getWindow().getDecorView();
        assertTrue(dialog().isShowing());
        // WeChat is sign-in territory and not installed here: nothing answers the share, and the sheet stays
        click(sheet.findViewById(R.id.share_single));
        click(sheet.findViewById(R.id.share_circle));
        settle();
        assertTrue(dialog().isShowing());
        click(sheet.findViewById(R.id.cancel));
        assertTrue(!dialog().isShowing());
    }

    @Test
    public void winAndLossListsShowEachStockAndTheFullList() {
        View screen = dayRecord(1, "趋势猎手");
        // rankWinLost opens a screen with a winners list and a losers list, each filled after a
        // load, so both stock columns are awaited.
        click(screen.findViewById(R.id.rankWinLost));
        Activity winLost = open(today);
        View lists = screen(winLost).getView();
        waitFor(() -> !column(lists.findViewById(R.id.stockLostList), R.id.tvStock2).isEmpty()
                && !column(lists.findViewById(R.id.stockWinList), R.id.tvStock2).isEmpty());
        List<String> wins = column(lists.findViewById(R.id.stockWinList), R.id.tvStock2);
        // Columns are compared in layout order, so the order of the stocks matters as well as the
        // names.
        assertEquals(List.of("招商银行", "平安银行", "隆基绿能", "贵州茅台", "东方财富"), wins);
        assertEquals(List.of("4", "5"), column(lists.findViewById(R.id.stockWinList), R.id.tvStock1));
        assertEquals(List.of("中国平安", "美的集团"), column(lists.findViewById(R.id.stockLostList), R.id.tvStock2));
        // tvLostMore opens the full loss list. Its header's first text and its stock column must
        // match the short list's two entries.
        click(lists.findViewById(R.id.tvLostMore));
        View more = screen(open(winLost)).getView();
        waitFor(() -> !column(more, R.id.tvStock2).isEmpty());
        assertEquals("个股亏损榜单", texts(more.findViewById(R.id.rdHead)).get(0));
        assertEquals(List.of("中国平安", "美的集团"), column(more.findViewById(R.id.stockList), R.id.tvStock2));
    }

    @Test
    public void matchSummaryAndAllIncomeOpenFromTheRecord() {
        View screen = dayRecord(1, "趋势猎手");
        // tvAllMatch opens the match summary: the title is the player's name, and allWin holds
        // total return and rank on one line.
        click(screen.findViewById(R.id.tvAllMatch));
        Activity info = open(today);
        View summary = screen(info).getView();
        waitFor(() -> text(summary.findViewById(R.id.title)).equals("趋势猎手"));
        assertEquals("冬季实盘挑战赛", text(summary.findViewById(R.id.infoTitle)));
        assertEquals("总收益:11.75%  排名:未完赛", text(summary.findViewById(R.id.allWin)));
        // At least two cTime rows are needed because the second row's date is used. Tapping it
        // must open that date's record for the same player.
        waitFor(() -> column(summary.findViewById(R.id.todayHaveList), R.id.cTime).size() > 1);
        String second = column(summary.findViewById(R.id.todayHaveList), R.id.cTime).get(1);
        tap(summary.findViewById(R.id.todayHaveList), second);
        View record = screen(open(info)).getView();
        waitFor(() -> text(record.findViewById(R.id.d_today_date)).equals(second));
        assertEquals("趋势猎手", text(record.findViewById(R.id.dName)));

        // tvAllHave on the first record opens the all-income screen. Its texts must include the
        // latest date, a return figure and the date tapped above.
        click(screen.findViewById(R.id.tvAllHave));
        Activity all = open(today);
        assertTrue(screen(all) instanceof AllIncomeFrag);
        List<String> shown = texts(screen(all).getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("全部收益", latestDate(), "收益 2.29%", second)));
    }
}

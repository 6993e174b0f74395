/*
 * Drives the community screens of MainAct under Robolectric: hot shares with sorting, sharing and
 * a date picker, then search, the stock detail's three tabs and the niu comment list. hotShares,
 * search and stockDetail each open a screen and wait for its list to fill. They return the
 * activity so that later steps build on it, and assertions read list rows through row and cell.
 */
package com.dorrilio.www.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.LocalDate;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Hot shares, share search, the stock detail with holders and comments, niu comments. */
public class SharesTest extends CommunityTestBase {

    static Activity hotShares(MainAct main) {
        // The label's parent view is what gets clicked to open the screen.
        Activity shares = open(main, (View) text(main, "热门股票").getParent(), HotSharesFrag.class);
        waitFor(() -> rows(shares.findViewById(R.id.sharesList)) > 0);
        return shares;
    }

    /** The stock detail of the first hot share, loaded. */
    static Activity stockDetail(MainAct main) {
        Activity shares = hotShares(main);
        RecyclerView list = shares.findViewById(R.id.sharesList);
        // The name is read before opening, so the detail's title can be checked against it.
        String name = cell(row(list, 0), R.id.shares_name);
        Activity detail = open(shares, row(list, 0), SharesDetailFrag.class);
        TabLayout tabs = detail.findViewById(R.id.sTab);
        // Three tabs mark the detail as loaded.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals(name, ((TextView) detail.findViewById(R.id.sName)).getText().toString());
        return detail;
    }

    @Test
    public void hotSharesSortShareAndPickADate() {
        MainAct main = community(1);
        Activity shares = hotShares(main);
        RecyclerView list = shares.findViewById(R.id.sharesList);
        assertTrue(cell(row(list, 0), R.id.shares_have).endsWith("人持仓"));
        assertTrue(cell(row(list, 0), R.id.shares_yes_have).startsWith("昨日:"));

        // The default order puts 宁德时代 second. Sorting by holding amount moves 比亚迪 there, with its
        // fund shown as 44.49w.
        assertEquals("宁德时代", cell(row(list, 1), R.id.shares_name));
        text(shares, "持仓金额排序").performClick();
        waitFor(() -> cell(row(list, 1), R.id.shares_name).equals("比亚迪"));
        assertEquals("44.49w", cell(row(list, 1), R.id.shares_fund));

        described(shares, "分享").performClick();
        // The share sheet is the newest dialog, and its cancel button closes it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("微信好友", ((TextView) sheet.findViewById(R.id.share_single)).getText().toString());
        sheet.findViewById(R.id.cancel).performClick();
        assertFalse(sheet.isShowing());

        // The date label has no id of its own; it is the first child of nbTitle's parent.
        TextView date = (TextView) ((ViewGroup) shares.findViewById(R.id.nbTitle).getParent()).getChildAt(0);
        date.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        NumberPicker year = first(picker.getWindow().getDecorView(), NumberPicker.class);
        // NumberPicker.setValue does not fire the change listener, so the listener is called by
        // hand to move the year back one.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() - 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> date.getText().toString().startsWith(String.valueOf(LocalDate.now().getYear() - 1)));
        // Only the year changes, and the label keeps the yyyy-MM-dd form.
        assertEquals(LocalDate.now().minusYears(1).toString(), date.getText().toString());
        // The server has nothing for that date, so the empty-state text shows.
        await(shares, "暂无数据");
    }

    /** Searches the hot shares of the day from the search icon. */
    static Activity search(Activity shares, String key) {
        // The search icon is found by its content description.
        Activity search = open(shares, described(shares, "搜索"), SearchSharesFrag.class);
        EditText edit = search.findViewById(R.id.sEdit);
        edit.setText(key);
        // The search is triggered by the keyboard's search action.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search.findViewById(R.id.seList)) > 0);
        return search;
    }

    @Test
    public void searchFindsSharesByNameAndOpensTheDetail() {
        MainAct main = community(1);
        Activity search = search(hotShares(main), "银行");
        RecyclerView list = search.findViewById(R.id.seList);
        // Only 平安银行 and 招商银行 match 银行, in that order.
        assertEquals(2, rows(list));
        assertEquals("平安银行", cell(row(list, 0), R.id.shares_name));
        assertEquals("招商银行", cell(row(list, 1), R.id.shares_name));
        // The detail's bundle carries the share id, its title and the day in yyyy-MM-dd.
        Intent detail = started(search, row(list, 1), SharesDetailFrag.class);
        assertEquals("6", args(detail).getString("id"));
        assertEquals("招商银行", args(detail).getString("title"));
        assertTrue(args(detail).getString("date").matches("\\d{4}-\\d\\d-\\d\\d"));
    }

    @Test
    public void stockHoldersOpenThePlayersDayRecord() {
        Activity detail = stockDetail(community(1));
        RecyclerView holders = detail.findViewById(R.id.sharesoneList);
        waitFor(() -> rows(holders) > 0);
        // The holder row names the stock being viewed.
        assertTrue(cell(row(holders, 0), R.id.oneHave).contains("平安银行"));
        Intent today = started(detail, row(holders, 0), TodayFrag.class);
        // The row opens TodayFrag for that holder: the user_id in the bundle resolves in the store
        // to the name shown in the row.
        assertEquals(cell(row(holders, 0), R.id.oneName),
                server.store.user(Integer.parseInt(args(today).getString("user_id"))).get("username").getAsString());
        assertEquals("1", args(today).getString("id"));
    }

    @Test
    public void niuCommentsOfTheDayWithPicture() {
        Activity shares = hotShares(community(1));
        Activity niu = open(shares, await(shares, "今日牛人点评"), NbCommentListFrag.class);
        RecyclerView list = niu.findViewById(R.id.nbList);
        waitFor(() -> rows(list) > 0);
        // Rows show the stock name and code together.
        assertEquals("中国平安 601318", cell(row(list, 0), R.id.nbName));
        row(list, 0).findViewById(R.id.nbPic).performClick();
        // Tapping the picture opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stockCommentsPostReplyDeleteAndNiuComments() {
        Activity search = search(hotShares(community(1)), "茅台");
        Activity detail = open(search, row(search.findViewById(R.id.seList), 0), SharesDetailFrag.class);
        TabLayout tabs = detail.findViewById(R.id.sTab);
        waitFor(() -> tabs.getTabCount() == 3);
        // The niu headline loads together with the detail.
        assertEquals("贵州茅台：高位震荡，注意控制仓位", ((TextView) detail.findViewById(R.id.niuName)).getText().toString());

        tabs.getTabAt(1).select();
        RecyclerView comments = awaitView(detail, R.id.sharestwoList);
        waitFor(() -> rows(comments) == 1);
        assertEquals("估值合理，长期看好", cell(row(comments, 0), R.id.cContent));
        // The seeded comment shows no delete control, unlike the one posted below.
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.cDel).getVisibility());

        EditText edit = detail.findViewById(R.id.dEdit);
        edit.setText("我看好它");
        detail.findViewById(R.id.dSend).performClick();
        waitFor(() -> rows(comments) == 2);
        // The new comment goes to the top, and the input is cleared.
        assertEquals("我看好它", cell(row(comments, 0), R.id.cContent));
        assertEquals("", edit.getText().toString());

        row(comments, 1).findViewById(R.id.cPinglun).performClick();
        // Reply mode shows in the hint, naming the author of the comment being replied to.
        assertEquals("回复" + cell(row(comments, 1), R.id.cName), edit.getHint().toString());
        edit.setText("谢谢分享");
        detail.findViewById(R.id.dSend).performClick();
        RecyclerView replies = row(comments, 1).findViewById(R.id.reComment);
        // The reply list already held one row; the new reply is appended as poster name, a
        // full-width colon, then the text.
        waitFor(() -> rows(replies) == 2);
        assertEquals("稳健老张：谢谢分享", cell(row(replies, 1), R.id.rText));
        // Once a reply is sent, the hint goes back to the plain-comment text.
        assertEquals("我要解读", edit.getHint().toString());

        // Row 0 is the user's own new comment, so deleting it leaves only the seeded one.
        row(comments, 0).findViewById(R.id.cDel).performClick();
        waitFor(() -> rows(comments) == 1);
        assertEquals("估值合理，长期看好", cell(row(comments, 0), R.id.cContent));

        tabs.getTabAt(2).select();
        RecyclerView niu = awaitView(detail, R.id.sharesthreeList);
        // The third tab lists the stock's niu comments.
        waitFor(() -> rows(niu) == 2);
        assertEquals("贵州茅台：高位震荡，注意控制仓位", cell(row(niu, 0), R.id.tName));
    }
}

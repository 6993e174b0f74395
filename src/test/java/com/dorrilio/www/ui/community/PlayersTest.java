package com.dorrilio.www.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.ui.rank.TodayVM;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Hot players and player search, the profit ranking, all income records of a day record. */
public class PlayersTest extends CommunityTestBase {

    static Activity hotPlayers(MainAct main) {
        Activity players = open(main, (View) text(main, "热门牛人榜").getParent(), HotPlayerFrag.class);
        waitFor(() -> rows(players.findViewById(R.id.pList)) > 0);
        return players;
    }

    static String name(String userId) {
        // Integer.parseInt throws NumberFormatException when the argument is not a number.
        return server.store.user(Integer.parseInt(userId)).get("username").getAsString();
    }

    @Test
    public void hotPlayersOpenThePlayersHome() {
        Activity players = hotPlayers(community(1));
        RecyclerView list = players.findViewById(R.id.pList);
        // The follow and fund cells start with their label and a space before the value.
        assertTrue(cell(row(list, 0), R.id.player_follow).startsWith("关注 "));
        assertTrue(cell(row(list, 0), R.id.player_fund).startsWith("资产 "));
        Intent home = started(players, row(list, 0), UserHomeFrag.class);
        assertEquals(cell(row(list, 0), R.id.player_name), name(args(home).getString("user_id")));
        assertEquals("1", args(home).getString("id"));
    }

    @Test
    public void playerSearchOfTheHotPlayersMatch() {
        Activity players = hotPlayers(community(1));
        // The search button is found through its 搜索选手 content description. The search screen must
        // receive the hot players' match as match_id 1.
        Activity search = open(players, described(players, "搜索选手"), SearchPlayerFrag.class);
        assertEquals("1", args(search.getIntent()).getString("match_id"));
        EditText edit = search.findViewById(R.id.sEdit);
        edit.setText("老张");
        // Firing the search action on the editor, as the keyboard's search key does, runs the
        // query. In the seed, 老张 matches exactly one player, 稳健老张.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.seList);
        waitFor(() -> rows(list) > 0);
        assertEquals(1, rows(list));
        assertEquals("稳健老张", cell(row(list, 0), R.id.sp_name));
        Intent home = started(search, row(list, 0), UserHomeFrag.class);
        assertEquals("1", args(home).getString("user_id"));
    }

    @Test
    public void profitRankingPagesOpenThePlayerAndShare() {
        MainAct main = community(1);
        Activity win = open(main, (View) text(main, "屠龙榜").getParent(), HotWinFrag.class);
        TabLayout tabs = win.findViewById(R.id.wTab);
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("今日盈利榜", tabs.getTabAt(0).getText().toString());
        // The ranking rows are a LinearLayout inside a page built later, so awaitView waits for
        // the id before the children are counted. Each value ends with w.
        LinearLayout rows = awaitView(win, R.id.winlist);
        waitFor(() -> rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        assertTrue(cell(first, R.id.wValue).endsWith("w"));
        Intent home = started(win, first, UserHomeFrag.class);
        assertEquals(cell(first, R.id.wName), name(args(home).getString("user_id")));

        // The share view is found by its content description, and tapping it must leave
        // Robolectric's latest dialog showing.
        described(win, "分享").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void allIncomeRecordsOfADayRecord() {
        MainAct main = community(1);
        RecyclerView messages = main.findViewById(R.id.msgList);
        waitFor(() -> rows(messages) > 0);
        Activity today = open(main, row(messages, 0), TodayFrag.class);
        // The day record's view model is taken from the container's first fragment. Its
        // playerMatchBean arrives after loading and is awaited before allIncomeClick runs.
        TodayVM vm = ViewModelProviders.of(fragmentOf(today)).get(TodayVM.class);
        waitFor(() -> vm.playerMatchBean != null);
        // what the "全部收益" view runs once FragTodayBindingImpl binds it (that binding is a Rank screen's)
        vm.allIncomeClick.execute();
        // The command starts the container itself, so its fragment name is checked by hand. The
        // container is launched with start() so that it is ended after the test.
        Intent next = nextStarted(today);
        assertEquals(AllIncomeFrag.class.getCanonicalName(), next.getStringExtra("fragment"));
        Activity all = start(next);
        RecyclerView days = all.findViewById(R.id.followListall);
        assertTrue(waitFor(() -> rows(days) > 0));
        assertTrue(cell(row(days, 0), R.id.allIncome).startsWith("收益 "));
        // Each day row nests its own allList of income records, and the first row's list must not
        // be empty.
        assertTrue(rows(row(days, 0).findViewById(R.id.allList)) > 0);
    }
}

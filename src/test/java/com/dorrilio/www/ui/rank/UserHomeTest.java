/*
 * Reaches a player's home page as a user does: the Rank tab, the player's day record, then its
 * "TA的主页 >" link. The tests check what the page shows and the screens it opens. userHome keeps the
 * home activity in home for later open and nextScreen calls, and it waits until both the name and
 * the match entry are shown. Follow and blacklist toggles are confirmed on screen and again in the
 * backend's stored rows, through has.
 */
package com.dorrilio.www.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorrilio.www.R;

import org.junit.Test;

/** A user's home page and what it opens. */
public class UserHomeTest extends RankTestBase {
    /**
     * Set on each userHome call; the follow-on screens are opened from it.
     */
    private Activity home;

    /** From the Rank tab: a player's day record, then its "TA的主页" link. */
    private View userHome(int userId, String player) {
        View tab = rankTab(userId);
        tap(tab, player);
        Activity today = open(main);
        View record = screen(today).getView();
        waitFor(() -> text(record.findViewById(R.id.dName)).equals(player));
        // The link text carries a trailing " >", and tap matches whole texts only.
        tap(record, "TA的主页 >");
        home = open(today);
        View screen = screen(home).getView();
        waitFor(() -> text(screen.findViewById(R.id.uName)).equals(player) && find(screen, "冬季实盘挑战赛") != null);
        return screen;
    }

    /**
     * True when some row pairs user_id userId with key otherId; for example, after the follow tap,
     * follows holds user_id 1 with follow_id 4. A row matching only one of the two does not count.
     */
    private static boolean has(com.google.gson.JsonArray rows, String key, int userId, int otherId) {
        for (com.google.gson.JsonElement e : rows) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == userId && o.get(key).getAsInt() == otherId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aDayRecordOpensThePlayersHomeAndItsMatchSummary() {
        View screen = userHome(1, "趋势猎手");
        assertEquals("粉丝 0人", text(screen.findViewById(R.id.uFans)));
        assertEquals("关注 1人", text(screen.findViewById(R.id.uFollow)));
        // The expected stock age is the current year minus 2009, computed at run time, so the
        // check holds in any year.
        assertEquals("股龄 " + (java.time.LocalDate.now().getYear() - 2009) + "年", text(screen.findViewById(R.id.tGuling)));
        assertNotNull(find(screen.findViewById(R.id.slabels), "中线"));
        assertNotNull(find(screen, "资产：10.38w - 11.6w"));
        tap(screen, "冬季实盘挑战赛");
        View summary = screen(open(home)).getView();
        waitFor(() -> text(summary.findViewById(R.id.title)).equals("趋势猎手"));
        // The summary reached from the home page shows the match group in infoRank, and its right
        // button opens the share sheet.
        assertEquals("十万组", text(summary.findViewById(R.id.infoRank)));
        click(summary.findViewById(R.id.right_button));
        assertNotNull(dialog().findViewById(R.id.share_circle));
    }

    @Test
    public void followTogglesBothWays() {
        View screen = userHome(1, "趋势猎手");
        // Viewer 1 toggles user 4, whose page this is. The label flips, and the follows store
        // gains and then loses the (1, 4) row.
        click(screen.findViewById(R.id.toFollow));
        waitFor(() -> text(screen.findViewById(R.id.toFollow)).equals("取消关注"));
        assertTrue(has(server.store.list("follows"), "follow_id", 1, 4));
        click(screen.findViewById(R.id.toFollow));
        waitFor(() -> text(screen.findViewById(R.id.toFollow)).equals("+ 关注"));
        assertTrue(!has(server.store.list("follows"), "follow_id", 1, 4));
    }

    @Test
    public void blacklistTogglesBothWays() {
        View screen = userHome(1, "趋势猎手");
        click(screen.findViewById(R.id.toHide));
        // The blacklist labels are matched exactly, including their padding spaces.
        waitFor(() -> text(screen.findViewById(R.id.toHide)).equals(" 取消拉黑 "));
        assertTrue(has(server.store.list("blacks"), "black_user_id", 1, 4));
        click(screen.findViewById(R.id.toHide));
        waitFor(() -> text(screen.findViewById(R.id.toHide)).equals("+ 拉黑"));
        assertTrue(!has(server.store.list("blacks"), "black_user_id", 1, 4));
    }

    @Test
    public void onOnesOwnPageTheButtonsEditTheProfileAndOpenTheBlacklist() {
        // On user 4's own page the same two buttons edit the profile and open the blacklist. Only
        // the fragment name in the started container intent is checked; no screen is launched.
        View screen = userHome(4, "趋势猎手");
        assertEquals("　编辑　", text(screen.findViewById(R.id.toFollow)));
        click(screen.findViewById(R.id.toFollow));
        assertEquals(com.dorrilio.www.ui.mine.EditUserFrag.class.getCanonicalName(), nextScreen(home));
        click(screen.findViewById(R.id.toHide));
        assertEquals(com.dorrilio.www.ui.mine.HideFrag.class.getCanonicalName(), nextScreen(home));
    }

    @Test
    public void followsAndFansListOpenEachUsersHome() {
        View screen = userHome(1, "趋势猎手");
        // The test follows a chain: user 4's follows list holds 稳健老张, whose fans list must show
        // 短线小王 and then 趋势猎手.
        click(screen.findViewById(R.id.uFollow));
        Activity follows = open(home);
        View list = screen(follows).getView();
        waitFor(() -> find(list, "稳健老张") != null);
        assertEquals("关注", texts(list.findViewById(R.id.fTitle)).get(0));
        tap(list, "稳健老张");
        Activity other = open(follows);
        View otherHome = screen(other).getView();
        waitFor(() -> text(otherHome.findViewById(R.id.uName)).equals("稳健老张"));
        click(otherHome.findViewById(R.id.uFans));
        View fans = screen(open(other)).getView();
        waitFor(() -> find(fans, "趋势猎手") != null);
        assertEquals("粉丝", texts(fans.findViewById(R.id.fTitle)).get(0));
        assertEquals(java.util.List.of("短线小王", "趋势猎手"), column(fans, R.id.ffName));
    }
}

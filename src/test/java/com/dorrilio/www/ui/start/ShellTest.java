/*
 * Starts the app from the splash screen with a stored login and follows where it routes, then
 * exercises the main screen: tab switching, the prompts shown on entry, double-back exit, and the
 * logout that follows deleting the account. startMain is the shared way in for a signed-up user.
 * shown looks up a page among the main screen's fragments and reports whether it is visible.
 * nextScreen skips a started intent that has no component, which is how the platform's
 * notification permission request appears.
 */
package com.dorrilio.www.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.dorrilio.www.R;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.ui.community.CommunityFrag;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.mine.EditUserFrag;
import com.dorrilio.www.ui.mine.MineFrag;
import com.dorrilio.www.ui.rank.RankFrag;
import com.dorrilio.www.ui.splash.SplashAct;
import com.dorrilio.www.ui.work.WorkFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import me.goldze.mvvmhabit.utils.MmkvHelper;

/** Splash routing, the main screen's tabs, its start-up prompts, double-back exit, logout on account deletion. */
public class ShellTest extends JobTest {

    /** The app's start with a signed-up user stored: the splash opens the main screen and closes. */
    private static MainAct startMain() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        MainAct main = launch(nextStarted(splash));
        assertTrue(waitFor(splash::isFinishing));
        return main;
    }

    /** The next screen the main screen opens, past the platform's notification permission request. */
    private static Intent nextScreen(MainAct main) {
        Intent next = nextStarted(main);
        // If the first started intent has no component it is the permission request, so the real
        // screen is the one started after it.
        return next.getComponent() == null ? nextStarted(main) : next;
    }

    private static boolean shown(MainAct main, Class<?> page) {
        // Returns the visibility of the first fragment of that class, or false when no such page
        // has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.isVisible();
            }
        }
        return false;
    }

    @Test
    public void splashOpensMainForSignedUpUserAndCloses() {
        loginAs(1);
        // User 1 is signed up, so the splash opens main, which starts on the community page.
        assertTrue(shown(startMain(), CommunityFrag.class));
    }

    @Test
    public void splashSendsUserWithoutSignUpToLogin() {
        loginAs(12);
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // User 12 has no sign-up, so the splash routes to login instead of main.
        assertEquals(LoginAct.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void tabsSwitch() {
        loginAs(1);
        MainAct main = startMain();
        int[] tabs = {R.id.llTabOne, R.id.llTabTwo, R.id.llTabThree, R.id.llTabFour};
        int[] labels = {R.id.tv_tab_one, R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_four};
        Class<?>[] pages = {CommunityFrag.class, RankFrag.class, WorkFrag.class, MineFrag.class};
        int selected = main.getResources().getColor(R.color.tabColorSelect);
        // Walks from the last tab back to the first, so every click moves the selection away from
        // the current tab, including the final return to the default first tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            // An always-true condition, used only to give queued UI work a turn before the checks.
            waitFor(() -> true);
            for (int j = 0; j < tabs.length; j++) {
                // Exactly the clicked tab's label has the selected colour, and exactly its page is
                // visible.
                assertEquals(i == j, ((TextView) main.findViewById(labels[j])).getCurrentTextColor() == selected);
                assertEquals(i == j, shown(main, pages[j]));
            }
        }
    }

    @Test
    public void enteringMainPromptsUpdateShowsJoinBannerAndRegistersPush() {
        // A server version of 1.0.1 flagged as forced makes entry show an update dialog that
        // cannot be cancelled.
        server.store.data.getAsJsonObject("app_version").addProperty("android_version", "1.0.1");
        server.store.data.getAsJsonObject("app_version").addProperty("force", 1);
        loginAs(1);
        MainAct main = startMain();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到1.0.1版本？", shadowOf(update).getTitle().toString());
        assertFalse(shadowOf(update).isCancelable());
        TextView banner = withText(main.getWindow().getDecorView(), "冬季实盘挑战赛正在报名中");
        assertTrue(banner.isShown());
        // Push registration is confirmed only through its success line in the log under this tag.
        assertTrue(ShadowLog.getLogsForTag(SimpleClickListener.TAG).stream()
                .anyMatch(log -> log.msg.equals("init cloudchannel bind account success")));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        loginAs(1);
        MainAct main = startMain();
        // The first back press only toasts, and the second one right after finishes main.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void deletingAccountLogsOutToLogin() {
        loginAs(1);
        MainAct main = startMain();
        // The edit page opens in a container while main stays underneath, so the logout has to
        // close both.
        Activity edit = launch(container(EditUserFrag.class, null));
        tap(edit, "注销账号");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming deletion sends the user to login, sets the stored token to an empty string,
        // drops the stored user info, and removes user 1 from the server.
        assertEquals(LoginAct.class.getName(), nextScreen(main).getComponent().getClassName());
        assertTrue(main.isFinishing() && edit.isFinishing());
        assertEquals("", MmkvHelper.getInstance().getMmkv().getString("USER_TOKEN", null));
        assertNull(MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class));
        assertNull(server.store.user(1));
    }
}

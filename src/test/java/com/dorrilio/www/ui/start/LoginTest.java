/*
 * Drives the login screen, its agreement dialog and the register screen. Each path is checked by
 * the intents the activities start, the toasts shown and what lands in MMKV or the backend store.
 * Phone login needs the agreement ticked and a code requested first: requestCode waits for the
 * success toast, and smsCode reads the code the backend stored. WeChat sign-in is completed by
 * handing a SendAuth.Resp to WXEntryActivity, and the stored longinWx value differs by whether the
 * login screen or the register screen asked.
 */
package com.dorrilio.www.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrilio.www.R;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.mine.ChatAct;
import com.dorrilio.www.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.MmkvHelper;

/** Agreement, SMS code, phone and WeChat login, version toast, register screen. */
public class LoginTest extends JobTest {

    /**
     * Each call builds a fresh login activity, created, started and resumed by setup.
     */
    private static LoginAct startLogin() {
        return Robolectric.buildActivity(LoginAct.class).setup().get();
    }

    /** Ticks the agreement and types the phone. */
    private static void fill(LoginAct login, String phone) {
        // lTv is the agreement tick and clicking toggles it, so a second fill would untick it.
        login.findViewById(R.id.lTv).performClick();
        phone(login, phone);
    }

    private static void phone(LoginAct login, String phone) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
    }

    private static void requestCode(LoginAct login) {
        login.findViewById(R.id.btYzm).performClick();
        // smsCode can only read the code after this toast, so later calls depend on the wait.
        waitFor(() -> "发送验证码成功！".equals(toast()));
    }

    private static void login(LoginAct login, String code) {
        ((EditText) login.findViewById(R.id.etPwd)).setText(code);
        // tap climbs from the "登录" text to the view that holds the click listener.
        tap(login, "登录");
    }

    private static String pdfOf(Activity web) {
        // The URL last loaded into the page's WebView; agreement pages load a bundled index.html
        // with the PDF named in its query.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void agreementDialogTicksAndOpensAgreementPages() {
        LoginAct login = startLogin();
        // The agreement dialog appears on first start without a tap, though not at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // sdes opens an agreement page while the dialog stays up; sYes then closes the dialog and
        // ticks lTv.
        dialog.findViewById(R.id.sdes).performClick();
        Activity page = launch(nextStarted(login));
        assertEquals("顽主杯服务协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(pdfOf(page).startsWith("file:///android_asset/index.html?") && pdfOf(page).endsWith("/fwxy.pdf"));
        dialog.findViewById(R.id.sYes).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(login.findViewById(R.id.lTv).isSelected());
        login.findViewById(R.id.lTv).performClick();
        assertFalse(login.findViewById(R.id.lTv).isSelected());
        tap(login, "《服务协议》");
        assertTrue(pdfOf(launch(nextStarted(login))).endsWith("/fwxy.pdf"));
        tap(login, "《隐私政策》");
        assertTrue(pdfOf(launch(nextStarted(login))).endsWith("/yszc.pdf"));
        // reset clears the remembered dialog, so a null afterwards proves that the second start,
        // after agreeing, shows none.
        ShadowDialog.reset();
        startLogin();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementDialogOutlastsRecreationAndBackDeclines() {
        ActivityController<LoginAct> controller = Robolectric.buildActivity(LoginAct.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog must survive recreation; the latest dialog is looked up again after settle.
        controller.recreate();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        controller.get().findViewById(R.id.lTv).performClick();
        // Back declines, and the tick set just before is cleared.
        dialog.onBackPressed();
        assertTrue(waitFor(() -> !dialog.isShowing()));
        assertFalse(controller.get().findViewById(R.id.lTv).isSelected());
    }

    @Test
    public void smsCodeCountsDown() {
        LoginAct login = startLogin();
        fill(login, "13800000001");
        requestCode(login);
        assertEquals(6, smsCode("13800000001").length());
        assertFalse(login.findViewById(R.id.btYzm).isEnabled());
        // 57 is three idled seconds into a countdown from 60, the same span the refusal test idles
        // before asking again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("57秒后重发", ((TextView) login.findViewById(R.id.btYzm)).getText().toString());
    }

    @Test
    public void phoneLoginOpensMain() {
        LoginAct login = startLogin();
        fill(login, "13800000001");
        requestCode(login);
        login(login, smsCode("13800000001"));
        // Success starts main, finishes login and stores the seeded token under USER_TOKEN.
        assertEquals(MainAct.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("seed-token-1", MmkvHelper.getInstance().getMmkv().getString("USER_TOKEN", null));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAnswersNoAccountOrNotSignedUp() {
        LoginAct login = startLogin();
        // Refusals come in order: no phone, then the agreement unticked, then no code, each with
        // its own toast.
        login.findViewById(R.id.btYzm).performClick();
        assertEquals("请输入手机号！", toast());
        phone(login, "13700000012");
        login.findViewById(R.id.btYzm).performClick();
        assertEquals("请阅读并同意服务协议后再获取验证码", toast());
        login(login, "");
        assertEquals("请输入验证码！", toast());
        login.findViewById(R.id.lTv).performClick();
        requestCode(login);
        login(login, smsCode("13700000012"));
        assertTrue(waitFor(() -> "没有报名".equals(toast())));
        // This phone was not signed up. Sixty idled seconds end the countdown, so the button sends
        // again for the next phone, which has no account.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        phone(login, "13600000000");
        requestCode(login);
        login(login, smsCode("13600000000"));
        assertTrue(waitFor(() -> "没有账号".equals(toast())));
        // Neither refusal starts a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** WeChat grants the sign-in with this code ("<WeChat user>.<anything>" for WeChat's stand-in). */
    private static void wechatReplies(String code) {
        // errCode 0 is the SDK's success code. The part of code before the dot names the WeChat
        // user, as the stored unionid and username in the newbie case show.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // The response goes straight to a new WXEntryActivity's onResp, as the WeChat SDK's
        // callback would deliver it.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    private static LoginAct tapWechatLogin() {
        LoginAct login = startLogin();
        login.findViewById(R.id.lTv).performClick();
        tap(login, "微信登录");
        // longinWx is 0 for a request from the login screen; the register screen stores 1.
        assertEquals(0, MmkvHelper.getInstance().getMmkv().getInt("longinWx", -1));
        return login;
    }

    @Test
    public void wechatLoginSignsInSeededPlayerOrMakesNewAccount() {
        LoginAct login = tapWechatLogin();
        // laozhang has an account, so the reply signs in user 1 and opens main.
        wechatReplies("laozhang.1");
        assertEquals(MainAct.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(1, MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class).getId());
        // The stored user is cleared first, because with user 1 stored the tap goes straight to
        // main.
        MmkvHelper.getInstance().putObject("USER_INFO", null);
        LoginAct again = tapWechatLogin();
        wechatReplies("newbie.1");
        assertTrue(waitFor(() -> "没有报名".equals(toast())));
        // The seed holds 12 users at indices 0 to 11, so index 12 is the account just made for the
        // unknown WeChat user. It gets role 0 and becomes the stored user, yet without a sign-up
        // it gets "没有报名" and no screen.
        JsonObject user = server.store.list("users").get(12).getAsJsonObject();
        assertEquals("unionid-newbie", user.get("unionid").getAsString());
        assertEquals("newbie", user.get("username").getAsString());
        assertEquals(0, user.get("role").getAsInt());
        assertEquals(user.get("id").getAsInt(), MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class).getId());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void wechatLoginFailsWhenWeChatRefusesTheCode() {
        LoginAct login = tapWechatLogin();
        wechatReplies("no-user");
        assertTrue(waitFor(() -> "登录失败，请联系管理员".equals(toast())));
        // A refused code adds no account: the list stays at its seeded 12.
        assertEquals(12, server.store.list("users").size());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wechatLoginWithStoredUserRoutesByRole() {
        // Even with user 12 stored, the tap starts a WeChat request. Index 11 then gets a unionid
        // and role 1 before the reply.
        loginAs(12);
        LoginAct login = startLogin();
        login.findViewById(R.id.lTv).performClick();
        tap(login, "微信登录");
        assertEquals(0, MmkvHelper.getInstance().getMmkv().getInt("longinWx", -1));
        JsonObject user = server.store.list("users").get(11).getAsJsonObject();
        user.addProperty("unionid", "unionid-xinlai");
        user.addProperty("role", 1);
        wechatReplies("xinlai.1");
        assertEquals(MainAct.class.getName(), nextStarted(login).getComponent().getClassName());
        // With user 1 stored, the tap opens main at once, with no reply handed in.
        loginAs(1);
        tap(login, "微信登录");
        assertEquals(MainAct.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void longPressOnTitleShowsVersion() {
        LoginAct login = startLogin();
        login.findViewById(R.id.loTitle).performLongClick();
        assertEquals("顽主杯当前版本：1.0.0", toast());
    }

    @Test
    public void registerScreenOpensSignUpVisitorPageAndSupport() {
        // Each register button's intent is checked without being launched.
        loginAs(12);
        LoginAct login = startLogin();
        tap(login, "没有账号？去报名");
        Activity regist = launch(nextStarted(login));
        tap(regist, "选手报名");
        assertEquals("报名参赛", nextStarted(regist).getBundleExtra("bundle").getString("title"));
        tap(regist, "游客访问");
        assertEquals("访问系统", nextStarted(regist).getBundleExtra("bundle").getString("title"));
        tap(regist, "联系客服");
        assertEquals(ChatAct.class.getName(), nextStarted(regist).getComponent().getClassName());
    }

    @Test
    public void registerScreenSignsUpNewWeChatUser() {
        LoginAct login = startLogin();
        tap(login, "没有账号？去报名");
        Activity regist = launch(nextStarted(login));
        tap(regist, "选手报名");
        // From the register screen the request is marked 1, and the reply opens the sign-up web
        // page instead of main.
        assertEquals(1, MmkvHelper.getInstance().getMmkv().getInt("longinWx", -1));
        wechatReplies("newbie.1");
        Activity web = launch(nextStarted(regist));
        assertEquals("报名参赛", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // payView shows only after a wait, so it is awaited before the tap.
        assertTrue(waitFor(() -> web.findViewById(R.id.payView).isShown()));
        tap(web, "立即报名");
        // screen reduces the container intent to its fragment's simple name.
        assertEquals("PayFrag", screen(nextStarted(web)));
    }

    @Test
    public void registerScreenSendsSignedUpPlayerToMain() {
        loginAs(1);
        LoginAct login = startLogin();
        tap(login, "没有账号？去报名");
        Activity regist = launch(nextStarted(login));
        tap(regist, "选手报名");
        assertEquals(MainAct.class.getName(), nextStarted(regist).getComponent().getClassName());
        // A signed-up player skips WeChat: main starts, and both the register and login screens
        // finish.
        assertTrue(regist.isFinishing() && login.isFinishing());
    }
}

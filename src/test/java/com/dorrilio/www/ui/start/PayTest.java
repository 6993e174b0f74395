/*
 * Drives the pay screen end to end against the fake server's store: each test logs in as user 12,
 * goes from login through player sign-up to the sign-up page's pay bar, and then works the pay
 * form. The tests check the form's prefilled labels, the group picker, the SMS code, the
 * validation toasts, and what ends up in the store's orders list and user record. Both openPay
 * overloads take the same route; the Runnable one lets a test change server data after the sign-up
 * page shows its pay bar but before the pay screen loads. Once the pay screen is open the orders
 * list holds one entry, so a count of 2 means one order was sent and 1 means none.
 */
package com.dorrilio.www.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.main.MainAct;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sign-up form (reached through the sign-up page's pay bar), group picker, SMS code, pay. */
public class PayTest extends JobTest {

    /** Login, "no account", player sign-up, the sign-up page's pay bar: the pay screen as user 12 (not signed up) reaches it. */
    private static Activity openPay() {
        Activity pay = openPay(() -> { });
        // The pay screen fills its labels after an asynchronous load, so a non-empty group name
        // marks the form as ready; the retry test skips this wait because with no sign-up info
        // that label may never fill.
        waitFor(() -> text(pay, R.id.payGroupName).length() > 0);
        return pay;
    }

    /** The same way in; beforePay runs once the sign-up page shows its pay bar. */
    private static Activity openPay(Runnable beforePay) {
        loginAs(12);
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        tap(login, "没有账号？去报名");
        Activity regist = launch(nextStarted(login));
        tap(regist, "选手报名");
        Activity web = launch(nextStarted(regist));
        waitFor(() -> web.findViewById(R.id.payView).isShown());
        // Changes made here reach only what the pay screen fetches, because the sign-up page's own
        // data has already loaded by the time its pay bar is visible.
        beforePay.run();
        tap(web, "立即报名");
        Activity pay = launch(nextStarted(web));
        // Opening pay finishes the sign-up page behind it.
        assertTrue(web.isFinishing());
        return pay;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void sendCode(Activity pay) {
        pay.findViewById(R.id.pYzm).performClick();
        waitFor(() -> "发送验证码成功！".equals(toast()));
        // Fills in the code the fake server generated for this phone number, so the pay request
        // passes the SMS check.
        field(pay, "请输入验证码").setText(smsCode("13700000012"));
    }

    private static JsonObject lastOrder() {
        // The newest order is the last element of the orders list, read afresh on each call.
        return server.store.list("orders").get(server.store.list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void payingForPlayerSignUpStaysUnpaid() {
        Activity pay = openPay();
        assertEquals("参赛报名", text(pay, R.id.paytitle));
        assertEquals("比赛名称：冬季实盘挑战赛", text(pay, R.id.payGroupName));
        assertEquals("报名费用：99.0元", text(pay, R.id.payNum));
        assertEquals("新来的", field(pay, "请输入参赛名（不超过7个字）").getText().toString());
        assertEquals("13700000012", field(pay, "请输入手机号").getText().toString());
        assertEquals("十万组", text(pay, R.id.pGroupTxt));
        pay.findViewById(R.id.pGroupTxt).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(picker).getView()).setValue(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> text(pay, R.id.pGroupTxt).equals("五十万组")));
        sendCode(pay);
        // A successful send leaves the code button disabled.
        assertFalse(pay.findViewById(R.id.pYzm).isEnabled());
        tap(pay, "立即支付");
        assertTrue(waitFor(() -> server.store.list("orders").size() == 2));
        assertEquals("2", lastOrder().get("match_group").getAsString());
        assertEquals("0", lastOrder().get("pay_status").getAsString());
        // A paid fee only creates an order with pay_status "0": no next screen starts, pay stays
        // open, and user 12 keeps role 0.
        settle();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        assertEquals(0, server.store.user(12).get("role").getAsInt());
    }

    @Test
    public void freeEntryCompletesSignUp() {
        // With player_type 2 the fee shows as free, and paying goes straight to the main screen
        // and sets role 2 with no pay status to wait on.
        server.store.user(12).addProperty("player_type", 2);
        Activity pay = openPay();
        assertEquals("报名费用：免费", text(pay, R.id.payNum));
        sendCode(pay);
        tap(pay, "立即支付");
        assertEquals(MainAct.class.getName(), nextStarted(pay).getComponent().getClassName());
        assertTrue(pay.isFinishing());
        assertEquals(2, server.store.user(12).get("role").getAsInt());
    }

    /** When the sign-up info could not be had, pay asks to try again and sends no order. */
    @Test
    public void payWithoutSignUpInfoAsksToRetry() {
        // Removing "signup" leaves the pay screen without sign-up info, so the name and phone are
        // typed by hand instead of being prefilled.
        Activity pay = openPay(() -> server.store.data.remove("signup"));
        settle();
        field(pay, "请输入参赛名（不超过7个字）").setText("新来的");
        field(pay, "请输入手机号").setText("13700000012");
        sendCode(pay);
        tap(pay, "立即支付");
        assertEquals("报名信息加载失败，请重试！", toast());
        settle();
        // Only the order that was there before remains.
        assertEquals(1, server.store.list("orders").size());
    }

    @Test
    public void payRefusesMissingOrTooLongFields() {
        Activity pay = openPay();
        // With an empty phone the code button refuses before sending anything.
        field(pay, "请输入手机号").setText("");
        pay.findViewById(R.id.pYzm).performClick();
        assertEquals("请输入手机号！", toast());
        // Pay runs its checks in this order: name empty, name over 7 characters (8 fails, 7
        // passes), phone empty, code empty; each check stops at its own toast.
        field(pay, "请输入参赛名（不超过7个字）").setText("");
        tap(pay, "立即支付");
        assertEquals("请输入参赛名！", toast());
        field(pay, "请输入参赛名（不超过7个字）").setText("八个字的参赛名字");
        tap(pay, "立即支付");
        assertEquals("名字不超过7个字", toast());
        field(pay, "请输入参赛名（不超过7个字）").setText("七个字的参赛名");
        tap(pay, "立即支付");
        assertEquals("请输入手机号！", toast());
        field(pay, "请输入手机号").setText("13700000012");
        tap(pay, "立即支付");
        assertEquals("请输入验证码！", toast());
        settle();
        assertEquals(1, server.store.list("orders").size());
    }
}

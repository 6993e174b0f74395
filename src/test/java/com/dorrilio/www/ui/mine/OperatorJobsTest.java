/*
 * Runs the operator's side of support under Robolectric. The static Constant.isWanzhu flag is
 * switched on before each test and put back after, and user 11 reaches the consultation pages from
 * Mine. chatWith opens a user's reply chat from the first page. From there the tests send replies,
 * pick canned texts and act on the user's order, checking the consults, orders and users lists of
 * server.store.
 */
package com.dorrilio.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.app.Constant;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the operator build (Constant.isWanzhu on), signed in as the seed's operator (user 11). */
public class OperatorJobsTest extends TabTest {
    /**
     * Holds the flag's value from before the test, restored afterwards.
     */
    private boolean wanzhu;

    @Before
    public void operatorBuild() {
        wanzhu = Constant.isWanzhu;
        // The flag is static, so without the restore it would carry into later tests.
        Constant.isWanzhu = true;
    }

    @After
    public void restoreBuild() {
        Constant.isWanzhu = wanzhu;
    }

    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The newest stored consult is the last element of the list.
     */
    private static JsonObject lastConsult() {
        JsonArray all = server.store.list("consults");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** The consultations screen opened from Mine's 全部咨询 row; its first page once it shows rows. */
    private RecyclerView allConsultations(Activity[] screen) {
        View mine = ((MineFrag) openTab(11, 3)).getView();
        // The consultation entry is visible for the operator.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.zxView).getVisibility());
        click(mine, "全部咨询");
        screen[0] = next(main);
        RecyclerView[] page = new RecyclerView[1];
        // page[0] is re-read on each poll because the list may not exist yet when polling starts;
        // its first row must also be bound.
        assertTrue(waitFor(() -> (page[0] = screen[0].findViewById(R.id.cList)) != null && page[0].getChildCount() > 0
                && page[0].getChildAt(0).findViewById(R.id.aname) != null));
        return page[0];
    }

    /** The reply-mode chat with the user of that row of the first page. */
    private ChatAct chatWith(String userName) {
        Activity[] screen = new Activity[1];
        RecyclerView page = allConsultations(screen);
        // Every row with that name is clicked; next then takes the chat started from the screen.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (shown(page.getChildAt(i), R.id.aname).equals(userName)) {
                page.getChildAt(i).performClick();
            }
        }
        ChatAct chat = next(screen[0]);
        RecyclerView list = chat.findViewById(R.id.cList);
        assertTrue(waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_content) != null));
        return chat;
    }

    /** The list of the consultations page made for that reply status. */
    private static RecyclerView page(Activity screen, String type) {
        // The pages are child fragments of the screen's fragments, and each is matched by its
        // "type" argument. The status test pairs "0" with 未回复 and "1" with 已回复.
        for (Fragment host : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof AllContactListFrag && type.equals(f.getArguments().getString("type"))) {
                    return f.getView().findViewById(R.id.cList);
                }
            }
        }
        // The test fails when no page has that type.
        throw new AssertionError("no page " + type);
    }

    private static void send(ChatAct chat, String text) {
        EditText input = chat.findViewById(R.id.dEdit);
        input.setText(text);
        // Sending goes through the keyboard's send action.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void consultationsByReplyStatus() {
        Activity[] screen = new Activity[1];
        RecyclerView all = allConsultations(screen);
        assertTrue(waitFor(() -> all.getChildCount() == 2));
        assertEquals("新来的", shown(all.getChildAt(0), R.id.aname));
        assertEquals("我付了报名费但是还没开通", shown(all.getChildAt(0), R.id.acontent));
        // 新来的, the unanswered thread, comes first with headTip showing. 稳健老张's thread is already
        // answered and has it hidden, as the two filtered tabs confirm.
        assertEquals(View.VISIBLE, all.getChildAt(0).findViewById(R.id.headTip).getVisibility());
        assertEquals("稳健老张", shown(all.getChildAt(1), R.id.aname));
        assertEquals(View.GONE, all.getChildAt(1).findViewById(R.id.headTip).getVisibility());

        TabLayout tabs = screen[0].findViewById(R.id.allTab);
        assertEquals("未回复", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Selecting the tab loads that page, so the test waits for its row.
        RecyclerView waiting = page(screen[0], "0");
        assertTrue(waitFor(() -> waiting.getChildCount() == 1 && waiting.getChildAt(0).findViewById(R.id.aname) != null));
        assertEquals("新来的", shown(waiting.getChildAt(0), R.id.aname));
        assertEquals("已回复", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        RecyclerView replied = page(screen[0], "1");
        assertTrue(waitFor(() -> replied.getChildCount() == 1 && replied.getChildAt(0).findViewById(R.id.aname) != null));
        assertEquals("稳健老张", shown(replied.getChildAt(0), R.id.aname));
    }

    @Test
    public void replyToAConsultation() {
        ChatAct chat = chatWith("新来的");
        // The chat title joins the user's name and code.
        assertEquals("新来的(WZ0012)", ((TextView) text(chat.getWindow().getDecorView(), "新来的(WZ0012)")).getText().toString());
        send(chat, "已收到，稍后处理");
        RecyclerView list = chat.findViewById(R.id.cList);
        assertTrue(waitFor(() -> list.getChildCount() == 2 && shown(list.getChildAt(1), R.id.tv_content).equals("已收到，稍后处理")));
        // In this reply mode, the operator's message shows with the left-side head.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_head_left).getVisibility());
        JsonObject reply = lastConsult();
        // The stored reply stays on the user's record (user_id 12), with the operator as
        // reply_user_id 11 and pid 3 taken from the user's newest message.
        assertEquals(12, reply.get("user_id").getAsInt());
        assertEquals(11, reply.get("reply_user_id").getAsInt());
        assertEquals(3, reply.get("pid").getAsInt());
    }

    @Test
    public void cannedReply() {
        ChatAct chat = chatWith("新来的");
        // The title bar's right button opens the canned replies.
        View quick = chat.findViewById(R.id.rdHead);
        ((com.dorrilio.www.view.CustomTitleBar) quick).getRight_button().performClick();
        Activity canned = next(chat);
        RecyclerView texts = canned.findViewById(R.id.rrList);
        assertTrue(waitFor(() -> texts.getChildCount() > 0));
        String chosen = shown(texts.getChildAt(1), R.id.pTV);
        texts.getChildAt(1).performClick();
        // Choosing a text closes that screen and sends the text into the chat.
        assertTrue(canned.isFinishing());
        RecyclerView list = chat.findViewById(R.id.cList);
        assertTrue(waitFor(() -> list.getChildCount() == 2 && shown(list.getChildAt(1), R.id.tv_content).equals(chosen)));
        assertEquals(12, lastConsult().get("user_id").getAsInt());
    }

    @Test
    public void freeEntryFromTheUsersOrder() {
        ChatAct chat = chatWith("新来的");
        RecyclerView list = chat.findViewById(R.id.cList);
        // The user's head on the first message opens their order.
        list.getChildAt(0).findViewById(R.id.iv_head_right).performClick();
        Activity order = next(chat);
        LinearLayout rows = order.findViewById(R.id.reList);
        // There are nine detail rows: the third holds the name and the seventh the payment status.
        assertTrue(waitFor(() -> rows.getChildCount() == 9));
        assertEquals("用户名：新来的", shown(rows.getChildAt(2), R.id.rfTxt));
        assertEquals("支付状态：未支付", shown(rows.getChildAt(6), R.id.rfTxt));
        // 开户 gives user 12 player_type 3 and role 2, and posts the free-entry message into the
        // chat.
        click(order.getWindow().getDecorView(), "开户");
        assertTrue(toast("开户设置成功"));
        assertTrue(order.isFinishing());
        assertEquals(3, server.store.user(12).get("player_type").getAsInt());
        assertEquals(2, server.store.user(12).get("role").getAsInt());
        assertTrue(waitFor(() -> list.getChildCount() == 2 && shown(list.getChildAt(1), R.id.tv_content).startsWith("已经在比赛后台给你授权永久免费")));
    }

    @Test
    public void refundAPaidOrder() {
        // Order 1 is marked paid before opening; 切换已支付 is then pressed, and the eighth row reads
        // 已支付.
        server.store.byId("orders", 1).addProperty("pay_status", "1");
        server.store.byId("orders", 1).addProperty("order_status", "1");
        ChatAct chat = chatWith("新来的");
        RecyclerView list = chat.findViewById(R.id.cList);
        list.getChildAt(0).findViewById(R.id.iv_head_right).performClick();
        Activity order = next(chat);
        LinearLayout rows = order.findViewById(R.id.reList);
        click(order.getWindow().getDecorView(), "切换已支付");
        assertTrue(waitFor(() -> rows.getChildCount() == 9));
        assertEquals("订单状态：已支付", shown(rows.getChildAt(7), R.id.rfTxt));
        click(order.getWindow().getDecorView(), "退款");
        assertTrue(toast("退款成功"));
        // Refunding sets order_status to 2 and posts the refund message into the chat.
        assertEquals("2", server.store.byId("orders", 1).get("order_status").getAsString());
        assertTrue(waitFor(() -> list.getChildCount() == 2 && shown(list.getChildAt(1), R.id.tv_content).equals("已经原路退款，请查收")));
    }

    /** A reply joins the thread of the newest message: a user's message by its id, an earlier reply by that reply's pid. */
    @Test
    public void replyThreadsUnderTheNewestMessage() {
        ChatAct chat = chatWith("稳健老张");
        send(chat, "还有问题随时问");
        assertTrue(waitFor(() -> lastConsult().get("reply_content").getAsString().equals("还有问题随时问")));
        // In 稳健老张's thread the newest message is an earlier reply, so the new reply takes its pid,
        // 1.
        assertEquals(1, lastConsult().get("pid").getAsInt());
    }
}

/*
 * Runs the Mine tab's screens under Robolectric as different seeded users. openTab(user, 3) signs
 * in and shows MineFrag, and next follows each started activity. server.store is read to build
 * expected values and changed to set up a case. Dialogs are driven through ShadowDialog, and
 * toasts are checked by their text. lastEarlierReport derives the date that the profile card and
 * the day screen should show.
 */
package com.dorrilio.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.dorrilio.www.utils.DateUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.MmkvHelper;

/** The Mine tab's jobs, for a player, started from the main screen. */
public class MineJobsTest extends TabTest {
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The date of the user's latest report before today. */
    private static String lastEarlierReport(int userId) {
        // Store dates are yyyy-MM-dd strings, so compareTo orders them by day. The empty start is
        // passed by any date, and it stays if the user has no earlier report.
        String last = "";
        for (JsonObject r : rows("records")) {
            String d = r.get("stock_date").getAsString();
            if (r.get("user_id").getAsInt() == userId && d.compareTo(DateUtils.getCurrentDate()) < 0 && d.compareTo(last) > 0) {
                last = d;
            }
        }
        return last;
    }

    private static List<JsonObject> rows(String list) {
        List<JsonObject> rows = new ArrayList<>();
        // Each element of the named store list is taken as an object.
        server.store.list(list).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /**
     * Presses the positive button of the latest dialog, which must be a MaterialDialog.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void profileCardShowsLatestRecord() {
        View mine = ((MineFrag) openTab(1, 3)).getView();
        // The card turns visible once the profile has loaded, so the test waits for that.
        assertTrue(waitFor(() -> mine.findViewById(R.id.mineInfoView).getVisibility() == View.VISIBLE));
        assertEquals("稳健老张", shown(mine, R.id.mName));
        assertEquals("代码：WZ0001", shown(mine, R.id.mCode));
        // User 1 has no report today, so the card is dated from the latest earlier one.
        assertEquals("日期　" + lastEarlierReport(1), shown(mine, R.id.mdate));
        assertTrue(shown(mine, R.id.mzc).startsWith("资产　9.73"));
        // The consultation entry stays hidden for a player; OperatorJobsTest shows it for the
        // operator.
        assertEquals(View.GONE, mine.findViewById(R.id.zxView).getVisibility());
    }

    @Test
    public void deleteTodaysWork() {
        View mine = ((MineFrag) openTab(2, 3)).getView();
        // User 2 has reported today, and the card shows that report.
        assertTrue(waitFor(() -> shown(mine, R.id.mdate).equals("日期　" + DateUtils.getCurrentDate())));
        click(mine, "删除作业");
        confirm();
        assertTrue(toast("删除成功"));
        // After deletion the card falls back to the latest earlier report, and the store keeps no
        // row for user 2 dated today.
        assertTrue(waitFor(() -> shown(mine, R.id.mdate).equals("日期　" + lastEarlierReport(2))));
        assertTrue(rows("records").stream().noneMatch(r -> r.get("user_id").getAsInt() == 2
                && r.get("stock_date").getAsString().equals(DateUtils.getCurrentDate())));
    }

    @Test
    public void ownHomePage() {
        View mine = ((MineFrag) openTab(1, 3)).getView();
        assertTrue(waitFor(() -> mine.findViewById(R.id.mineInfoView).getVisibility() == View.VISIBLE));
        click(mine, "我的主页 >");
        Activity home = next(main);
        assertTrue(fragmentOf(home) instanceof UserHomeFrag);
        assertTrue(waitFor(() -> shown(home.getWindow().getDecorView(), R.id.uName).equals("稳健老张")));
        // On one's own page the follow button reads 编辑 instead.
        assertEquals("　编辑　", shown(home.getWindow().getDecorView(), R.id.toFollow));
    }

    @Test
    public void latestRecord() {
        View mine = ((MineFrag) openTab(1, 3)).getView();
        assertTrue(waitFor(() -> mine.findViewById(R.id.mineInfoView).getVisibility() == View.VISIBLE));
        click(mine, "最新战绩");
        Activity day = next(main);
        assertTrue(fragmentOf(day) instanceof TodayFrag);
        // The day screen opens on the same latest earlier date.
        assertTrue(waitFor(() -> shown(day.getWindow().getDecorView(), R.id.d_today_date).equals(lastEarlierReport(1))));
        assertEquals("稳健老张", shown(day.getWindow().getDecorView(), R.id.dName));
    }

    @Test
    public void watchList() {
        click(((MineFrag) openTab(1, 3)).getView(), "我的自选");
        Activity list = next(main);
        RecyclerView rows = list.findViewById(R.id.selList);
        // The test also waits for mTitle, so the rows are bound before they are read.
        assertTrue(waitFor(() -> rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.mTitle) != null));
        // The watch list holds stocks 1 and 3, in that order.
        assertEquals(server.store.byId("stocks", 1).get("name").getAsString(), shown(rows.getChildAt(0), R.id.mTitle));
        assertEquals(server.store.byId("stocks", 3).get("name").getAsString(), shown(rows.getChildAt(1), R.id.mTitle));
        assertTrue(shown(rows.getChildAt(0), R.id.mNum).endsWith("人持仓"));
    }

    @Test
    public void chatWithSupportTextAndPicture() throws Exception {
        click(((MineFrag) openTab(1, 3)).getView(), "联系客服");
        ChatAct chat = next(main);
        RecyclerView list = chat.findViewById(R.id.cList);
        // The seeded thread has two messages, and the second is the support answer.
        assertTrue(waitFor(() -> list.getChildCount() == 2 && list.getChildAt(1).findViewById(R.id.tv_content) != null));
        assertEquals("收盘后到晚上都可以提交。", shown(list.getChildAt(1), R.id.tv_content));

        EditText input = chat.findViewById(R.id.dEdit);
        input.setText("今天的截图传不上去");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The send action posts the text as a third row and clears the input.
        assertTrue(waitFor(() -> list.getChildCount() == 3 && shown(list.getChildAt(2), R.id.tv_content).equals("今天的截图传不上去")));
        assertEquals("", input.getText().toString());

        File picture = new File(MineJobsTest.class.getResource("/chat.png").toURI());
        // pick clicks the picture button and supplies the file. The upload shows as a fourth row
        // with its image visible.
        pick(() -> chat.findViewById(R.id.addIv).performClick(), picture);
        assertTrue(waitFor(() -> list.getChildCount() == 4 && list.getChildAt(3).findViewById(R.id.iv_content).getVisibility() == View.VISIBLE));
        // The newest stored consult names the file and records a positive width.
        JsonObject sent = rows("consults").get(rows("consults").size() - 1);
        assertTrue(sent.get("content").getAsString().contains("chat.png"));
        assertTrue(sent.get("width").getAsInt() > 0);
        list.getChildAt(3).findViewById(R.id.iv_content).performClick();
        // Tapping the picture opens a dialog other than a ProgressDialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
    }

    @Test
    public void editProfileWithAvatarYearAndStyles() throws Exception {
        // no match runs today (the current one ended yesterday): name and avatar may change
        JsonArray dates = server.store.byId("matches", 1).getAsJsonArray("valid_dates");
        // Drops today and later dates from match 1, so no match is running and the name and avatar
        // become editable. The loop runs backwards so that removing an element does not shift the
        // ones still to visit.
        for (int i = dates.size() - 1; i >= 0; i--) {
            if (dates.get(i).getAsString().compareTo(DateUtils.getCurrentDate()) >= 0) {
                dates.remove(i);
            }
        }
        MineFrag mineFrag = openTab(1, 3);
        click(mineFrag.getView(), "我的主页 >");
        Activity home = next(main);
        assertTrue(waitFor(() -> shown(home.getWindow().getDecorView(), R.id.toFollow).equals("　编辑　")));
        click(home.getWindow().getDecorView(), "　编辑　");
        Activity edit = next(home);
        View root = edit.getWindow().getDecorView();
        com.donkingliang.labels.LabelsView cw = edit.findViewById(R.id.label2);
        // Four position labels and an enabled avatar show that the form has loaded with editing
        // unlocked.
        assertTrue(waitFor(() -> cw.getChildCount() == 4 && root.findViewById(R.id.ivHead).isEnabled()));
        // User 1's saved position choice is preselected.
        assertEquals(List.of("半仓"), cw.getSelectLabelDatas());

        pick(() -> root.findViewById(R.id.ivHead).performClick(), new File(MineJobsTest.class.getResource("/chat.png").toURI()));
        // The test waits for the latest dialog to close before going on.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        ((EditText) edit.findViewById(R.id.nameEt)).setText("稳健老王");
        click(root, "入市年份");
        AlertDialog years = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker year = (NumberPicker) ((ViewGroup) shadowOf(years).getView()).getChildAt(0);
        int shownYear = year.getValue();
        // setValue alone does not notify the listener, so onValueChange is called with the old and
        // new years to mimic a user scroll.
        year.setValue(2012);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, shownYear, 2012);
        years.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> text(root, "2012") != null));
        // The fourth label is added next to 半仓; the saved "半仓,满仓" shows that several positions can
        // be chosen.
        cw.getChildAt(3).performClick();
        click(root, "保存");
        assertTrue(toast("保存成功！"));
        assertTrue(edit.isFinishing());
        // The store now holds the new name, both positions joined by a comma, the year and the
        // uploaded avatar.
        JsonObject user = server.store.user(1);
        assertEquals("稳健老王", user.get("username").getAsString());
        assertEquals("半仓,满仓", user.get("cw").getAsString());
        assertEquals("2012", user.get("join_time").getAsString());
        assertTrue(user.get("avatar").getAsString().contains("chat.png"));
        // Cycling the main screen through stop and restart makes MineFrag reload, which the new
        // name on the card confirms.
        mainScreen.pause().stop().restart().start().resume();
        assertEquals("稳健老王", shown(mineFrag.getView(), R.id.mName));
    }

    @Test
    public void deleteAccount() {
        // User 3 is the one deleting the account.
        click(((MineFrag) openTab(3, 3)).getView(), "我的主页 >");
        Activity home = next(main);
        assertTrue(waitFor(() -> shown(home.getWindow().getDecorView(), R.id.toFollow).equals("　编辑　")));
        click(home.getWindow().getDecorView(), "　编辑　");
        Activity edit = next(home);
        click(edit.getWindow().getDecorView(), "注销账号");
        confirm();
        assertTrue(toast("注销账户成功！"));
        // The user is gone from the store, and the edit, home and main screens all finish.
        assertNull(server.store.user(3));
        assertTrue(edit.isFinishing());
        assertTrue(home.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void hiddenUsers() {
        // Seeds a block in which user 1 hides user 4, so the hidden list has exactly that one row.
        JsonObject black = new JsonObject();
        black.addProperty("id", 900);
        black.addProperty("user_id", 1);
        black.addProperty("black_user_id", 4);
        server.store.list("blacks").add(black);
        click(((MineFrag) openTab(1, 3)).getView(), "我的主页 >");
        Activity home = next(main);
        assertTrue(waitFor(() -> shown(home.getWindow().getDecorView(), R.id.toFollow).equals("　编辑　")));
        home.findViewById(R.id.toHide).performClick();
        Activity hidden = next(home);
        RecyclerView list = hidden.findViewById(R.id.blackList);
        String name = server.store.user(4).get("username").getAsString();
        assertTrue(waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.rTxt) != null));
        assertEquals(name, shown(list.getChildAt(0), R.id.rTxt));
        list.getChildAt(0).performClick();
        Activity other = next(hidden);
        // Opening the row shows user 4's page, whose hide button now offers unblocking.
        assertTrue(waitFor(() -> shown(other.getWindow().getDecorView(), R.id.uName).equals(name)
                && shown(other.getWindow().getDecorView(), R.id.toHide).equals(" 取消拉黑 ")));
        other.findViewById(R.id.toHide).performClick();
        // Unblocking removes the seeded record, leaving no blocks.
        assertTrue(waitFor(() -> server.store.list("blacks").size() == 0));
    }

    @Test
    public void aboutAndDocuments() {
        click(((MineFrag) openTab(1, 3)).getView(), "关于我们");
        Activity about = next(main);
        assertTrue(shown(about.getWindow().getDecorView(), R.id.abTxt).startsWith("Copyright©2023"));
        click(about.getWindow().getDecorView(), "隐私政策");
        Activity web = next(about);
        assertTrue(fragmentOf(web) instanceof WebFrag);
        // The privacy link opens WebFrag, with the address passed inside the "bundle" extra.
        assertEquals("https://www.appsite.example/yszc.pdf", web.getIntent().getBundleExtra("bundle").getString("url"));
    }

    @Test
    public void logOut() {
        click(((MineFrag) openTab(1, 3)).getView(), "退出登录");
        // Logging out starts LoginAct, finishes the main screen and sets the stored token to an
        // empty string.
        assertEquals(LoginAct.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", MmkvHelper.getInstance().getMmkv().getString("USER_TOKEN", null));
    }

    /** Each of the four style groups needs a choice before saving; while a match runs, name and avatar are locked. */
    @Test
    public void styleLabelsEachNeedAChoice() {
        click(((MineFrag) openTab(1, 3)).getView(), "我的主页 >");
        Activity home = next(main);
        assertTrue(waitFor(() -> shown(home.getWindow().getDecorView(), R.id.toFollow).equals("　编辑　")));
        click(home.getWindow().getDecorView(), "　编辑　");
        Activity edit = next(home);
        View root = edit.getWindow().getDecorView();
        com.donkingliang.labels.LabelsView zq = edit.findViewById(R.id.label1);
        com.donkingliang.labels.LabelsView pz = edit.findViewById(R.id.label4);
        // Match 1's dates are left untouched here, so user 1 is in a running match and both the
        // avatar and the name field are disabled.
        assertTrue(waitFor(() -> pz.getChildCount() == 4 && !root.findViewById(R.id.ivHead).isEnabled()));
        assertFalse(root.findViewById(R.id.nameEt).isEnabled());
        // 短线 is the stored choice, so clicking it clears it and leaves the cycle group empty.
        click(zq, "短线");
        click(root, "保存");
        assertTrue(toast("请选择操作风格-周期"));
        // 中线 fills the cycle group, but clicking the preselected 主板 empties the variety group.
        // Saving fails again, and the store still holds 短线.
        click(zq, "中线");
        click(pz, "主板");
        click(root, "保存");
        assertTrue(toast("请选择操作风格-品种"));
        assertEquals("短线", server.store.user(1).get("zq").getAsString());
        // With every group filled, the save goes through and writes both new choices.
        click(pz, "创业板");
        click(root, "保存");
        assertTrue(toast("保存成功！"));
        assertEquals("中线", server.store.user(1).get("zq").getAsString());
        assertEquals("创业板", server.store.user(1).get("pz").getAsString());
    }
}

/*
 * Drives the Work tab's daily report and the cash in/out declaration from TabTest's main screen,
 * using the server store's records and fund_changes lists as the result to check. The picked
 * screenshot is a text file, and its recognition fills the form's total assets and holding cards.
 * openWork keeps the tab's view in work, which today, cards and screenshots all read, so it (or
 * the direct assignment in the edit test) has to run first. declaration opens the cash screen and
 * fills its out, in and net-assets fields, found through collect's depth-first walk.
 */
package com.dorrilio.www.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.mine.MineFrag;
import com.dorrilio.www.ui.mine.TabTest;
import com.dorrilio.www.utils.DateUtils;
import com.dorrilio.www.view.spinner.EditSpinner;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.MmkvHelper;

/** The Work tab's jobs, for player 1 (no report today), started from the main screen. */
public class WorkJobsTest extends TabTest {
    /**
     * Screenshot text that recognition turns into total assets 10.5 and two holdings, with amounts
     * 3.2 and 4.1, in this order.
     */
    private static final String SHOT = "总资产 10.5\n贵州茅台 600519 3.2 0.15\n宁德时代 300750 4.1 -0.2\n";

    private View work;

    private View openWork() {
        work = ((WorkFrag) openTab(1, 2)).getView();
        LabelsView modes = work.findViewById(R.id.opModeLabels);
        // Five mode labels with one preselected means the form has finished loading.
        assertTrue(waitFor(() -> modes.getChildCount() == 5 && modes.getSelectLabelDatas().size() == 1));
        return work;
    }

    private EditText today() {
        return work.findViewById(R.id.todayEt);
    }

    private List<View> cards() {
        List<View> cards = new ArrayList<>();
        // The cards are the direct children of cardList, in display order.
        LinearLayout list = work.findViewById(R.id.cardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.add(list.getChildAt(i));
        }
        return cards;
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String name(View card) {
        return ((EditSpinner) card.findViewById(R.id.sName)).getText();
    }

    /** Picks screenshots through the placeholder tile (the last one) of the grid. */
    private void screenshots(File... files) throws Exception {
        RecyclerView grid = work.findViewById(R.id.picList);
        // The grid's last child is the add tile, so its image is clicked to start the pick.
        pick(() -> grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv).performClick(), files);
    }

    private static JsonObject todaysRecord(int userId) {
        for (int i = 0; i < server.store.list("records").size(); i++) {
            JsonObject r = server.store.list("records").get(i).getAsJsonObject();
            // Matches on user id and today's date; returns null when that user has no report
            // today.
            if (r.get("user_id").getAsInt() == userId && r.get("stock_date").getAsString().equals(DateUtils.getCurrentDate())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void submitTodaysReportWithRecognizedScreenshot() throws Exception {
        openWork();
        assertEquals("持仓日期：" + DateUtils.getCurrentDate(), ((TextView) work.findViewById(R.id.tvDate)).getText().toString());
        screenshots(file("shot.txt", SHOT));
        // Recognition fills two cards and sets total assets to 10.5.
        assertTrue(waitFor(() -> cards().size() == 2 && today().getText().toString().equals("10.5")));
        assertEquals("贵州茅台", name(cards().get(0)));
        assertEquals("3.2", ((EditText) cards().get(0).findViewById(R.id.sNum)).getText().toString());
        click(work, "低吸");
        ((EditText) work.findViewById(R.id.feedEt)).setText("低吸一笔，仓位不变");
        click(work, "提交作业");
        assertTrue(toast("提交作业成功！"));
        JsonObject record = todaysRecord(1);
        assertEquals(10.5, record.get("today_fund").getAsDouble(), 0);
        // The mode "低吸" is stored as opmode_id "2".
        assertEquals("2", record.get("opmode_id").getAsString());
        assertEquals("低吸一笔，仓位不变", record.get("experience").getAsString());
        JsonArray stocks = record.getAsJsonArray("today_stock");
        assertEquals(2, stocks.size());
        assertEquals("600519", stocks.get(0).getAsJsonObject().get("code").getAsString());
        assertTrue(record.getAsJsonArray("today_stock_img").get(0).getAsString().contains("shot.txt"));
        // the form is cleared and the main screen shows Mine with today's record
        assertEquals("", today().getText().toString());
        assertTrue(waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFrag && f.isVisible()
                && ((TextView) f.getView().findViewById(R.id.mdate)).getText().toString().equals("日期　" + DateUtils.getCurrentDate()))));
    }

    @Test
    public void rerunRecognitionOnOneScreenshot() throws Exception {
        openWork();
        screenshots(file("shot.txt", SHOT));
        assertTrue(waitFor(() -> cards().size() == 2));
        // The total is edited and a third card is added before recognition is run again.
        today().setText("11");
        click(work, "+ 添加持仓");
        ((EditSpinner) cards().get(2).findViewById(R.id.sName)).setText("五粮液");
        RecyclerView grid = work.findViewById(R.id.picList);
        // Rerunning recognition on the first screenshot replaces the edited total and the cards,
        // so the hand-added third card is dropped.
        grid.getChildAt(0).findViewById(R.id.iv_ocr).performClick();
        assertTrue(waitFor(() -> cards().size() == 2 && today().getText().toString().equals("10.5")));
        assertEquals("宁德时代", name(cards().get(1)));
    }

    /** The cash in/out screen opened from the Work tab's 资金出入申报, its three amounts (out, in, net assets) filled. */
    private Activity declaration(String out, String in, String net) throws Exception {
        openWork();
        click(work, "资金出入申报");
        Activity report = next(main);
        List<EditText> fields = new ArrayList<>();
        // Depth-first order yields the fields as out, in, net assets, which the indexes below rely
        // on.
        collect(report.findViewById(R.id.reRoot), fields);
        fields.get(0).setText(out);
        fields.get(1).setText(in);
        fields.get(2).setText(net);
        RecyclerView grid = report.findViewById(R.id.ppc);
        pick(() -> grid.getChildAt(0).performClick(), file("bank.txt", "转入 2 万"));
        // A picked image plus the add tile makes two children.
        assertTrue(waitFor(() -> grid.getChildCount() == 2));
        return report;
    }

    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void cashTrialCalculation() throws Exception {
        Activity report = declaration("", "2", "12");
        click(report.getWindow().getDecorView(), "试算");
        View result = report.findViewById(R.id.resultLL);
        assertTrue(waitFor(() -> result.getVisibility() == View.VISIBLE));
        // yesterday 9.73 plus 2 paid in: the start capital grows by 2 and today's 12 is a gain over 11.73
        assertEquals(String.format("%.2fw", server.store.byId("records", 112).get("init_fund").getAsDouble() + 2), shown(report, R.id.rTv2));
        // Worked figure: (12 − 11.73) / 11.73 ≈ 0.0230, shown as 2.30%.
        assertEquals("2.30%", shown(report, R.id.rTv4));
        // The trailing comma matches user_id 1 exactly, not 12; the trial records nothing.
        assertFalse(server.store.list("fund_changes").toString().contains("\"user_id\":1,"));
    }

    @Test
    public void cashDeclarationSubmit() throws Exception {
        Activity report = declaration("", "2", "");
        click(report.getWindow().getDecorView(), "提交");
        assertTrue(toast("提交成功"));
        assertTrue(report.isFinishing());
        // The declaration sets a flag in storage keyed by today's date.
        assertTrue(MmkvHelper.getInstance().getMmkv().getBoolean("IS_TODAY_SEND_IN_OUT_" + DateUtils.getCurrentDate(), false));
        JsonArray changes = server.store.list("fund_changes");
        JsonObject change = changes.get(changes.size() - 1).getAsJsonObject();
        assertEquals(1, change.get("user_id").getAsInt());
        assertEquals(2, change.get("in_fund").getAsDouble(), 0);
        assertTrue(change.getAsJsonArray("account_img").get(0).getAsString().contains("bank.txt"));
    }

    /** The report's checks, in the order the submit button runs them; each stops the submission. */
    @Test
    public void reportChecksStopTheSubmission() throws Exception {
        openWork();
        click(work, "提交作业");
        assertTrue(toast("请输入总资产"));
        // A lone "." counts as no total, and 20000 is refused because totals are in units of ten
        // thousand.
        today().setText(".");
        click(work, "提交作业");
        assertTrue(toast("请输入总资产"));
        today().setText("20000");
        click(work, "提交作业");
        assertTrue(toast("总资产单位为万"));
        today().setText("10");
        LabelsView modes = work.findViewById(R.id.opModeLabels);
        String mode = (String) modes.getSelectLabelDatas().get(0);
        // Clicking the selected mode deselects it, leaving no mode chosen.
        click(work, mode);
        assertTrue(modes.getSelectLabelDatas().isEmpty());
        click(work, "提交作业");
        assertTrue(toast("请选择操作模式"));
        click(work, mode);
        ((EditSpinner) cards().get(0).findViewById(R.id.sName)).setText("贵州茅台");
        EditText amount = cards().get(0).findViewById(R.id.sNum);
        // An amount of 101 is over the limit; -1 is refused as a recognition error.
        amount.setText("101");
        click(work, "提交作业");
        assertTrue(toast("持仓金额单位为万"));
        amount.setText("-1");
        click(work, "提交作业");
        assertTrue(toast("持仓金额识别错误，手动修改"));
        amount.setText("3");
        click(work, "提交作业");
        // The last check, for a screenshot, still stops the submission, so no record is written.
        assertTrue(toast("请添加账户截图"));
        assertEquals(null, todaysRecord(1));
    }

    /** Over 15% above the last report the player is asked about cash first; once today's cash in/out is declared, not again. */
    @Test
    public void growthOverFifteenPercentAsksAboutCashFirst() throws Exception {
        openWork();
        screenshots(file("shot.txt", SHOT));
        assertTrue(waitFor(() -> cards().size() == 2));
        // Against the previous report of 9.73, a total of 12 is about a 23% rise, over the 15%
        // that brings up the cash question.
        today().setText("12");
        click(work, "提交作业");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertTrue(text(sheet.getWindow().getDecorView(), "今日收益超过15%") != null);
        // Choosing "forgot to declare" closes the sheet and opens the declaration screen.
        click(sheet.getWindow().getDecorView(), "缺席期有出入金-忘了申报");
        assertFalse(sheet.isShowing());
        Activity report = next(main);
        assertTrue(fragmentOf(report) instanceof ReportFrag);
        List<EditText> fields = new ArrayList<>();
        collect(report.findViewById(R.id.reRoot), fields);
        fields.get(1).setText("2");
        RecyclerView grid = report.findViewById(R.id.ppc);
        pick(() -> grid.getChildAt(0).performClick(), file("bank.txt", "转入 2 万"));
        click(report.getWindow().getDecorView(), "提交");
        assertTrue(toast("提交成功"));
        // Declaring cash does not by itself save the report.
        assertEquals(null, todaysRecord(1));

        // With today's cash declared, submitting again saves without asking a second time, so only
        // one bottom sheet is ever shown.
        click(work, "提交作业");
        assertTrue(toast("提交作业成功！"));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog).count());
        assertEquals(12, todaysRecord(1).get("today_fund").getAsDouble(), 0);
    }

    /** A player who reported today edits that report: the form opens filled and a rise needs no cash question. */
    @Test
    public void editingTodaysReportKeepsItsScreenshotsAndSkipsThePrompt() {
        // User 2 already reported today, so the form opens filled from that record.
        work = ((WorkFrag) openTab(2, 2)).getView();
        JsonObject record = todaysRecord(2);
        double fund = record.get("today_fund").getAsDouble();
        int id = record.get("id").getAsInt();
        // A copy, so the expected count stays fixed after the store's record is updated.
        JsonArray screenshots = record.getAsJsonArray("today_stock_img").deepCopy();
        LabelsView modes = work.findViewById(R.id.opModeLabels);
        assertTrue(waitFor(() -> today().getText().toString().equals(String.valueOf(fund))
                && cards().size() == record.getAsJsonArray("today_stock").size() && modes.getSelectLabelDatas().size() == 1));
        // A 30% rise draws no prompt when editing today's report.
        today().setText(String.format("%.2f", fund * 1.3));
        click(work, "提交作业");
        assertTrue(toast("提交作业成功！"));
        // The edit updates the same record in place rather than adding a new one.
        assertEquals(id, todaysRecord(2).get("id").getAsInt());
        assertEquals(fund * 1.3, todaysRecord(2).get("today_fund").getAsDouble(), 0.01);
        assertEquals(screenshots.size(), todaysRecord(2).getAsJsonArray("today_stock_img").size());
    }

    /** The trial needs today's net assets and records nothing; the submit needs no net assets and records the declaration. */
    @Test
    public void cashDeclarationChecksAndTrialBeforeSubmit() throws Exception {
        openWork();
        click(work, "资金出入申报");
        Activity report = next(main);
        View root = report.getWindow().getDecorView();
        List<EditText> fields = new ArrayList<>();
        collect(report.findViewById(R.id.reRoot), fields);
        // The trial and submit checks: missing amount, amount over 1000, a lone ".", missing net
        // assets (trial only), and missing screenshot (submit only).
        click(root, "试算");
        assertTrue(toast("请输入出入金"));
        fields.get(0).setText("1001");
        click(root, "提交");
        assertTrue(toast("出入金单位为万"));
        fields.get(0).setText(".");
        click(root, "提交");
        assertTrue(toast("请输入出入金"));
        fields.get(0).setText("1");
        click(root, "试算");
        assertTrue(toast("请输入今日净资产"));
        click(root, "提交");
        assertTrue(toast("请上传出入资金截图"));
        RecyclerView grid = report.findViewById(R.id.ppc);
        pick(() -> grid.getChildAt(0).performClick(), file("bank.txt", "转出 1 万"));
        fields.get(2).setText("9");
        click(root, "试算");
        assertTrue(waitFor(() -> report.findViewById(R.id.resultLL).getVisibility() == View.VISIBLE));
        assertFalse(report.isFinishing());
        // A successful trial neither records a change nor closes the screen; only submit writes to
        // fund_changes.
        assertFalse(server.store.list("fund_changes").toString().contains("\"user_id\":1,"));
        click(root, "提交");
        assertTrue(toast("提交成功"));
        assertTrue(server.store.list("fund_changes").toString().contains("\"user_id\":1,"));
    }
}

/*
 * Drives the noon ranking, opened from the Community tab, and the noon report form, launched
 * straight into a ContainerActivity, against the test server's store. Each test either seeds
 * server.store or opens a screen first. It then waits for the views to settle and checks texts,
 * toasts and the stored noon_records. The device picker never appears: pick grants permissions,
 * taps the add tile and calls the picker's result callback with files whose text the recognition
 * step reads. The noon field holds the screen the last helper opened, and tests check whether it
 * finished.
 */
package com.dorrilio.www.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.noon.NoonWorkFrag;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The noon ranking and the noon report, reached from the Community tab. */
public class NoonTest extends RankTestBase {
    /**
     * Set by noonRank and noonWork, so a test can check whether the screen finished or read what
     * it started next.
     */
    private Activity noon;

    /** Logs in, starts the main screen and taps the Community tab's "午间调仓榜". */
    private View noonRank(int userId) {
        mainScreen(userId);
        View community = main.findViewById(R.id.fl_layout);
        // Waits for the entry to show, because the Community tab fills in after the main screen
        // starts and tap would otherwise find nothing.
        waitFor(() -> find(community, "午间调仓榜") != null);
        // Clears what main has started so far, so that open(main) below picks up the screen this
        // tap starts.
        forgetStarted(main);
        tap(community, "午间调仓榜");
        noon = open(main);
        return screen(noon).getView();
    }

    /** The upload prompt's branch holds on a weekday before 15:00 (the code reads the wall clock, which a test can't set). */
    private static boolean promptHoldsNow() {
        // Calendar.getInstance uses the default time zone, so the weekday and the 15:00 cut-off
        // follow that zone.
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_WEEK);
        return day != Calendar.SATURDAY && day != Calendar.SUNDAY && now.get(Calendar.HOUR_OF_DAY) < 15;
    }

    /** The noon report screen, opened as the upload prompt opens it (startContainerActivity, no arguments). */
    private View noonWork(int userId) {
        loginAs(userId);
        // Only the fragment extra is set, so NoonWorkFrag starts with no bundle, as it does when
        // the prompt opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", NoonWorkFrag.class.getCanonicalName());
        noon = launch(intent);
        return screen(noon).getView();
    }

    /** Taps the add-picture tile and hands the picked files to the picker's result callback, as the gallery would. */
    private static void pick(View work, File... files) {
        // Granting these up front keeps the picker from stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // the picker ignores a tap 600 ms (elapsed time) after its last one; the emulated clock restarts with each test
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        // With lastClickTime at 0, moving the looper's clock on by a second puts this tap past the
        // 600 ms window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(work.findViewById(R.id.picList).findViewById(R.id.iv));
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            // Only the real path is set, and the form reads each picked file from it.
            media.setRealPath(file.getPath());
            result.add(media);
        }
        // The tap above created the picker's config, and calling its listener here stands in for
        // the gallery's answer.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** A "screenshot" whose text the recognition stand-in reads. */
    private static File shot(String name, String text) throws IOException {
        // The cache dir belongs to the test application. A second file with the same name
        // overwrites the first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Today's noon record of the user, where today is LocalDate.now() in the default zone; null
     * when that user has not sent one today, which the check test relies on.
     */
    private static JsonObject noonReport(int userId) {
        for (JsonElement e : server.store.list("noon_records")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("user_id").getAsInt() == userId && n.get("stock_date").getAsString().equals(LocalDate.now().toString())) {
                return n;
            }
        }
        return null;
    }

    /**
     * The stock name of each holding card, in list order, so tests can compare the whole card list
     * at once.
     */
    private static List<String> cards(View work) {
        List<String> names = new ArrayList<>();
        ViewGroup list = work.findViewById(R.id.cardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((com.dorrilio.www.view.spinner.EditSpinner) list.getChildAt(i).findViewById(R.id.sName)).getText());
        }
        return names;
    }

    @Test
    public void theNoonRankingListsTheStocksHeldToday() {
        View screen = noonRank(2);
        View list = screen.findViewById(R.id.rankList);
        waitFor(() -> find(list, "平安银行") != null);
        // The date label starts on today's date.
        assertEquals(LocalDate.now().toString(), text(screen.findViewById(R.id.noonDate)));
        // Row 0 is the top of the ranking, and these four columns describe the same stock.
        assertEquals("平安银行", column(list, R.id.shares_name).get(0));
        assertEquals("64.37w", column(list, R.id.shares_fund).get(0));
        assertEquals("4人持仓", column(list, R.id.shares_have).get(0));
        assertEquals("4", column(list, R.id.share_num_tv).get(0));
        // User 2 has a report today, so no upload prompt appears.
        assertNull(dialog());
        click(screen.findViewById(R.id.noonBack));
        assertTrue(noon.isFinishing());
    }

    @Test
    public void aPickedDateShowsThatDaysRanking() {
        View screen = noonRank(2);
        View list = screen.findViewById(R.id.rankList);
        waitFor(() -> find(list, "平安银行") != null);
        // Record 1's stock_date is the day to pick, so the expected ranking follows the seeded
        // data.
        String day = server.store.byId("noon_records", 1).get("stock_date").getAsString();
        click(screen.findViewById(R.id.noonDate));
        // The three wheels are siblings under one parent, at children 0, 1 and 2.
        ViewGroup wheels = (ViewGroup) firstOf(dialog().getWindow().getDecorView(), NumberPicker.class).getParent();
        // Splits a yyyy-MM-dd string into year (chars 0 to 3), month (5 to 6) and day (from 8),
        // one value per wheel.
        int[] values = {Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)), Integer.parseInt(day.substring(8))};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            // Calls the change listener directly with the old and new values, as a scroll of the
            // wheel would.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), values[i]);
        }
        ((android.app.AlertDialog) dialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // "5人持仓" at index 0 marks the picked day's ranking as loaded, replacing today's "4人持仓".
        waitFor(() -> column(list, R.id.shares_have).indexOf("5人持仓") == 0);
        assertEquals(day, text(screen.findViewById(R.id.noonDate)));
        assertEquals("52.71w", column(list, R.id.shares_fund).get(0));
    }

    @Test
    public void moreThanTwentyStocksLoadAPageAtATimeAndRefreshStartsAgain() {
        JsonArray held = new JsonArray();
        // 25 new stocks, ids 1000 to 1024, each held at fund 0.5, so the ranking must page.
        for (int i = 0; i < 25; i++) {
            JsonObject stock = new JsonObject();
            stock.addProperty("id", 1000 + i);
            stock.addProperty("code", String.valueOf(700000 + i));
            stock.addProperty("name", "新股" + i);
            stock.addProperty("desc", "");
            server.store.list("stocks").add(stock);
            JsonObject h = new JsonObject();
            h.addProperty("stock_id", 1000 + i);
            h.addProperty("fund", "0.5");
            h.addProperty("money", "0");
            held.add(h);
        }
        // The deep copy keeps record 12's other fields, so the new holdings join its user and day.
        // The fresh id from nextId keeps it apart from record 12.
        JsonObject report = server.store.byId("noon_records", 12).deepCopy();
        report.addProperty("id", server.store.nextId());
        report.add("today_stock", held);
        server.store.list("noon_records").add(report);
        View screen = noonRank(2);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rankList);
        // Waits past a count of 1, which the list can show before data arrives.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The first page holds 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());
        pullUp(screen.findViewById(R.id.noonRefresh));
        waitFor(() -> list.getAdapter().getItemCount() > 20);
        // Pulling up adds the next page: 20 + 15 = 35 rows in all.
        assertEquals(35, list.getAdapter().getItemCount());
        pullDown(screen.findViewById(R.id.noonRefresh));
        // Pulling down reloads from the first page, so the count drops back to 20.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutTodaysReportTheUploadPromptShowsBefore1500() {
        // User 1 has no report today.
        View screen = noonRank(1);
        View list = screen.findViewById(R.id.rankList);
        // The prompt depends on the wall clock, so each branch asserts what holds at that time.
        if (promptHoldsNow()) {
            waitFor(() -> dialog() != null);
            // Behind the prompt the list shows its empty text.
            assertNotNull(find(list, "暂无数据"));
            tap(dialog().getWindow().getDecorView(), "去上传");
            assertEquals(NoonWorkFrag.class.getCanonicalName(), nextScreen(noon));
        } else {
            waitFor(() -> find(list, "平安银行") != null);
            assertNull(dialog());
        }
    }

    @Test
    public void recognitionFillsTheTotalAndHoldingsFromTheScreenshots() throws IOException {
        View work = noonWork(1);
        EditText total = work.findViewById(R.id.todayEt);
        // "贵州茅台" appears on both shots, so it is expected on one card only. The total comes from
        // the first shot.
        pick(work, shot("a.png", "总资产 35.5\n贵州茅台 600519 10 0.5\n"), shot("b.png", "宁德时代 300750 8 -0.2\n贵州茅台 600519 10 0.5\n"));
        waitFor(() -> cards(work).size() == 2);
        assertEquals("35.5", total.getText().toString());
        assertEquals(List.of("贵州茅台", "宁德时代"), cards(work));
        // Card 1 is the holding found only on the second shot, and it keeps that shot's amount and
        // gain.
        ViewGroup card = (ViewGroup) ((ViewGroup) work.findViewById(R.id.cardList)).getChildAt(1);
        assertEquals("8", text(card.findViewById(R.id.sNum)));
        assertEquals("-0.2", text(card.findViewById(R.id.sWinlose)));
        // recognition run again on the first picture alone replaces the holdings with its own
        click(work.findViewById(R.id.picList).findViewById(R.id.iv_ocr));
        waitFor(() -> cards(work).size() == 1);
        assertEquals(List.of("贵州茅台"), cards(work));
    }

    @Test
    public void theNoonReportIsSentWithItsScreenshotAndHoldings() throws IOException {
        View work = noonWork(1);
        pick(work, shot("a.png", "总资产 35.5\n贵州茅台 600519 10 0.5\n"));
        waitFor(() -> cards(work).equals(List.of("贵州茅台")));
        // btAddCard appends an empty card at index 1 after the recognised one.
        click(work.findViewById(R.id.btAddCard));
        ViewGroup card = (ViewGroup) ((ViewGroup) work.findViewById(R.id.cardList)).getChildAt(1);
        ((com.dorrilio.www.view.spinner.EditSpinner) card.findViewById(R.id.sName)).setText("宁德时代");
        ((EditText) card.findViewById(R.id.sNum)).setText("8");
        click(work.findViewById(R.id.sendBtn));
        // The screen finishes after a successful send, and the toast and stored record are read
        // only after that.
        waitFor(() -> noon.isFinishing());
        assertEquals("提交午间作业成功！", toast());
        JsonObject report = noonReport(1);
        assertEquals(35.5, report.get("today_fund").getAsDouble(), 0);
        // The first stored holding keeps its code from recognition. The second carries the name
        // typed into the added card.
        assertEquals("600519", report.getAsJsonArray("today_stock").get(0).getAsJsonObject().get("code").getAsString());
        assertEquals("宁德时代", report.getAsJsonArray("today_stock").get(1).getAsJsonObject().get("name").getAsString());
        // One picked shot gives one stored image.
        assertEquals(1, report.getAsJsonArray("today_stock_img").size());
    }

    @Test
    public void aScreenshotIsViewedAndRemovingTheLastClearsTheForm() throws IOException {
        View work = noonWork(1);
        pick(work, shot("a.png", "总资产 35.5\n贵州茅台 600519 10 0.5\n"));
        waitFor(() -> cards(work).equals(List.of("贵州茅台")));
        // Tapping the picture opens a dialog to view it, and the dialog is closed before the
        // delete.
        click(work.findViewById(R.id.picList).findViewById(R.id.iv_sel));
        assertTrue(dialog().isShowing());
        dialog().dismiss();
        click(work.findViewById(R.id.picList).findViewById(R.id.iv_del));
        // Removing the only shot clears the total and every card.
        assertEquals("", ((EditText) work.findViewById(R.id.todayEt)).getText().toString());
        assertEquals(List.of(), cards(work));
        // One item is left in the picture list after the shot is removed.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) work.findViewById(R.id.picList)).getAdapter().getItemCount());
    }

    @Test
    public void theReportIsCheckedBeforeItIsSent() {
        View work = noonWork(1);
        EditText total = work.findViewById(R.id.todayEt);
        // The amount field of the first card, which the form shows before anything is picked.
        EditText amount = ((ViewGroup) work.findViewById(R.id.cardList)).getChildAt(0).findViewById(R.id.sNum);
        // Each row is {total, amount, expected toast}. The rows run in order, and each one
        // overwrites both fields before tapping send. The last row passes the number checks, so
        // only the missing screenshot is left to report.
        String[][] cases = {
                {"", "", "请输入总资产"},
                {"20000", "", "总资产单位为万"},
                {"35.5", "400", "持仓金额单位为万"},
                {"35.5", "5000", "持仓金额单位为万"},
                {"35.5", "-1", "持仓金额识别错误，手动修改"},
                {"35.5", "10", "请添加账户截图"},
        };
        for (String[] c : cases) {
            total.setText(c[0]);
            amount.setText(c[1]);
            click(work.findViewById(R.id.sendBtn));
            // The failure message names the total/amount pair that gave the wrong toast.
            assertEquals(c[0] + "/" + c[1], c[2], toast());
        }
        // No case saved a record or closed the screen.
        assertNull(noonReport(1));
        assertFalse(noon.isFinishing());
    }
}

/*
 * Exercises the web page screen hosted in a container for WebFrag. open builds its arguments from
 * key/value pairs, and openArticle logs in as user 1 and opens article 1 with its comment list
 * loaded. The other helpers read rows of the comment list, type and send a comment, and count the
 * comments in the server store. The tests cover how url, pdf, content or article arguments choose
 * what the WebView loads, along with sharing, comment paging, posting and replying, deleting,
 * liking, a commenter's home, the pay bar on sign-up pages, and closing.
 */
package com.dorrilio.www.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.ui.mine.ChatAct;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The web page screen (by url, pdf, content, article id), share, comments, like, pay bar, close. */
public class WebTest extends JobTest {

    private static Activity open(String... keysAndValues) {
        Bundle args = new Bundle();
        // Arguments come in key/value pairs read two at a time; an odd count would index past the
        // end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return launch(container(WebFrag.class, args));
    }

    /** Article 1 as user 1 opens it from an article list, its first comments shown. */
    private static Activity openArticle() {
        loginAs(1);
        Activity web = open("title", "大盘缩量震荡，关注消费板块修复", "id", "1");
        // The adapter is set only once the first page of comments has arrived.
        waitFor(() -> list(web).getAdapter() != null);
        return web;
    }

    private static RecyclerView list(Activity web) {
        return web.findViewById(R.id.commentList);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A view of the comment row at this position. */
    private static View row(Activity web, int position, int id) {
        // A view holder exists only for a row that has been laid out, so the method waits for it
        // before reaching into its views.
        waitFor(() -> list(web).findViewHolderForAdapterPosition(position) != null);
        return list(web).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Types the text and presses the keyboard's send action. */
    private static void send(Activity web, String text) {
        EditText edit = web.findViewById(R.id.dEdit);
        edit.setText(text);
        // Sends through the keyboard's send action, the path the screen listens on, rather than
        // through a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static int comments() {
        return server.store.list("article_comments").size();
    }

    @Test
    public void opensUrlPdfContentAndArticle() {
        Activity page = open("title", "页面", "url", "http://127.0.0.1/topic/a.html");
        WebView view = page.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/topic/a.html", shadowOf(view).getLastLoadedUrl());
        // A plain url page loads directly and keeps the comment section hidden.
        assertFalse(page.findViewById(R.id.commentSection).isShown());
        Activity pdf = open("title", "协议", "url", "http://127.0.0.1/a.pdf");
        // A pdf url is loaded through a bundled asset page, with the pdf url passed as its query.
        assertEquals("file:///android_asset/index.html?http://127.0.0.1/a.pdf",
                shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());
        Activity content = open("title", "内容", "content", "<p>正文</p>");
        // Content is loaded as data rather than as a url, starting with the given HTML.
        assertTrue(shadowOf((WebView) content.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.startsWith("<p>正文</p>"));
        Activity article = openArticle();
        assertEquals("大盘缩量震荡，关注消费板块修复", text(article, R.id.title));
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("每日点评"));
        // An article shows the share button, a comment count of 2 and a like count of 2, while the
        // list holds a single row.
        assertTrue(article.findViewById(R.id.right_button).isShown());
        assertEquals("2", text(article, R.id.dComment));
        assertTrue(waitFor(() -> text(article, R.id.dZan).equals("2")));
        assertEquals(1, list(article).getAdapter().getItemCount());
    }

    @Test
    public void shareSheetOffersChatAndMoments() {
        Activity web = openArticle();
        web.findViewById(R.id.right_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(sheet.findViewById(R.id.share_single).isShown() && sheet.findViewById(R.id.share_circle).isShown());
        sheet.findViewById(R.id.share_single).performClick();
        // The thumbnail is fetched and the request handed to the WeChat SDK, where nothing answers.
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq"))));
        sheet.findViewById(R.id.cancel).performClick();
        waitFor(() -> !sheet.isShowing());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void commentsLoadPageByPageAndRowsActOnTheirOwnComment() {
        // Seeds 35 more top-level comments by user 4 on article 1, with ids 1000 to 1034.
        for (int i = 0; i < 35; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 1000 + i);
            c.addProperty("article_id", 1);
            c.addProperty("user_id", 4);
            c.addProperty("pid", 0);
            c.addProperty("content", "评论" + i);
            c.addProperty("ctime", "2026-12-01 09:00:00");
            server.store.list("article_comments").add(c);
        }
        Activity web = openArticle();
        // The first page holds 30 rows.
        assertEquals(30, list(web).getAdapter().getItemCount());
        NestedScrollView scroll = web.findViewById(R.id.scrollView);
        waitFor(() -> scroll.getChildAt(0).getHeight() > scroll.getHeight());
        // Scrolling to the bottom fetches the next page: 30 rows plus the remaining 6 of the 36
        // comments gives 36.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(waitFor(() -> list(web).getAdapter().getItemCount() == 36));
        // Reply on the last row sets the input hint to "回复" followed by that commenter's name.
        row(web, 35, R.id.cPinglun).performClick();
        assertEquals("回复" + server.store.user(4).get("username").getAsString(), ((EditText) web.findViewById(R.id.dEdit)).getHint().toString());
    }

    @Test
    public void postsAndRepliesRefusingBlankAndRejectedText() {
        Activity web = openArticle();
        // A blank comment is refused locally; flagged text passes locally and is refused by the
        // server's text check.
        send(web, "  ");
        assertEquals("请输入评论内容", toast());
        send(web, "有内幕消息");
        assertTrue(waitFor(() -> "文本审核不通过".equals(toast())));
        send(web, "学习了");
        // A new comment appears at the top, as row 0.
        assertTrue(waitFor(() -> list(web).getAdapter().getItemCount() == 2));
        assertEquals("学习了", ((TextView) row(web, 0, R.id.cContent)).getText().toString());
        row(web, 0, R.id.cPinglun).performClick();
        send(web, "补充一句");
        // The count goes from 2, plus the post, plus the reply, to 4.
        assertTrue(waitFor(() -> text(web, R.id.dComment).equals("4")));
        // The post and then the reply are the last two entries in the store, and the reply's pid
        // points to the post's id.
        JsonObject posted = server.store.list("article_comments").get(comments() - 2).getAsJsonObject();
        JsonObject reply = server.store.list("article_comments").get(comments() - 1).getAsJsonObject();
        assertEquals("补充一句", reply.get("content").getAsString());
        assertEquals(posted.get("id"), reply.get("pid"));
    }

    @Test
    public void deletesOwnComment() {
        Activity web = openArticle();
        // Delete is hidden on a row that isn't the user's own.
        assertFalse(row(web, 0, R.id.cDel).isShown());
        send(web, "学习了");
        assertTrue(waitFor(() -> list(web).getAdapter().getItemCount() == 2));
        row(web, 0, R.id.cDel).performClick();
        assertTrue(waitFor(() -> list(web).getAdapter().getItemCount() == 1));
        // Deleting removes the new comment, leaving the store's 2 comments from before.
        assertEquals(2, comments());
    }

    @Test
    public void likeCountsOnce() {
        Activity web = openArticle();
        waitFor(() -> text(web, R.id.dZan).equals("2"));
        web.findViewById(R.id.dZanBtn).performClick();
        // One like raises the count from 2 to 3 and marks the like icon as selected.
        assertTrue(waitFor(() -> text(web, R.id.dZanNum).equals("3")));
        assertTrue(web.findViewById(R.id.dGood).isSelected());
    }

    @Test
    public void commenterNameOpensTheirHome() {
        Activity web = openArticle();
        row(web, 0, R.id.cName).performClick();
        Intent home = nextStarted(web);
        // The commenter's home is started by screen name, with user_id "2" inside the "bundle"
        // extra.
        assertEquals("UserHomeFrag", screen(home));
        assertEquals("2", home.getBundleExtra("bundle").getString("user_id"));
        Activity page = launch(home);
        assertTrue(waitFor(() -> withText(page.getWindow().getDecorView(), "短线小王") != null));
    }

    @Test
    public void visitorPageShowsPayBarOpensViewerPayAndSupport() {
        loginAs(12);
        // For user 12 the visitor sign-up page shows the pay bar; consult opens chat, and pay
        // opens the viewer sign-up at 9.9.
        Activity web = open("title", "访问系统", "url", "http://127.0.0.1/topic/ykSignup.html");
        assertTrue(web.findViewById(R.id.payView).isShown());
        tap(web, "咨询");
        assertEquals(ChatAct.class.getName(), nextStarted(web).getComponent().getClassName());
        tap(web, "立即报名");
        Activity pay = launch(nextStarted(web));
        assertTrue(waitFor(() -> text(pay, R.id.paytitle).equals("观赛报名")));
        assertEquals("报名费用：9.9元", text(pay, R.id.payNum));
    }

    @Test
    public void signUpPageTellsSignedUpPlayerAndClosedSignUp() {
        loginAs(1);
        Activity done = open("title", "报名参赛", "url", "http://127.0.0.1/topic/xsSignup.html");
        assertTrue(waitFor(() -> done.findViewById(R.id.payView).isShown()));
        // For an already signed-up player the pay button reads as signed up and is disabled.
        assertEquals("已报名", text(done, R.id.payButton));
        assertFalse(done.findViewById(R.id.payButton).isEnabled());
        // Setting signup_status to 0 closes player sign-up, so user 12 sees the closed label
        // instead of a pay action.
        server.store.data.getAsJsonObject("signup").addProperty("signup_status", 0);
        loginAs(12);
        Activity closed = open("title", "报名参赛", "url", "http://127.0.0.1/topic/xsSignup.html");
        assertTrue(waitFor(() -> closed.findViewById(R.id.payView).isShown()));
        assertEquals("选手报名已结束", text(closed, R.id.payButton));
    }

    @Test
    public void backButtonCloses() {
        Activity web = open("title", "页面", "url", "http://127.0.0.1/topic/a.html");
        web.findViewById(R.id.left_button).performClick();
        assertTrue(web.isFinishing());
    }
}

/*
 * Drives user 1's Community tab into its article screens. A category tile and the encyclopedia's
 * more link each open a container that shows a fragment. The test waits for that fragment's tabs
 * and its ViewPager2 page list, then taps a row. The WebFrag intent the row starts is checked
 * through its bundle arguments.
 */
package com.dorrilio.www.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.main.WebFrag;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Articles by category and the encyclopedia. */
public class ArticlesTest extends CommunityTestBase {

    @Test
    public void categoryTileOpensItsArticlesAndAnArticle() {
        MainAct main = community(1);
        // The tap goes to the tile label's parent view, not to the label itself.
        Activity articles = open(main, (View) text(main, "牛人专场").getParent(), HotArticleFrag.class);
        TabLayout tabs = articles.findViewById(R.id.aTab);
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("牛人专场", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // page() waits until the ViewPager2 has built page 2. The first row there must be the
        // seeded interview article, and tapping it hands WebFrag id 7.
        RecyclerView list = page(articles.findViewById(R.id.aViewPager), 2).findViewById(R.id.aList);
        waitFor(() -> rows(list) > 0);
        assertEquals("牛人访谈：十年只做一种模式", cell(row(list, 0), R.id.aTitle));
        Intent web = started(articles, row(list, 0), WebFrag.class);
        assertEquals("7", args(web).getString("id"));
    }

    @Test
    public void encyclopediaTabsListEntriesAndOpenOne() {
        MainAct main = community(1);
        // text() returns the first match depth first, so searching only under brl picks that
        // section's 更多 > link.
        Activity baike = open(main, text(main.findViewById(R.id.brl), "更多 >"), HotBaikeFrag.class);
        TabLayout tabs = baike.findViewById(R.id.wTab);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("基础知识", tabs.getTabAt(0).getText().toString());
        RecyclerView list = page(baike.findViewById(R.id.wViewPager), 0).findViewById(R.id.bList);
        waitFor(() -> rows(list) > 0);
        String name = cell(row(list, 0), R.id.baTitle);
        Intent web = started(baike, row(list, 0), WebFrag.class);
        // An encyclopedia entry hands WebFrag its title and its markup content, which must contain
        // a '<', and does not hand it an id.
        assertEquals(name, args(web).getString("title"));
        assertTrue(args(web).getString("content").contains("<"));
    }
}

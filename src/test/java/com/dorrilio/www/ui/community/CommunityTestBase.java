package com.dorrilio.www.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrilio.www.AppTest;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.MainAct;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The Community tab as a signed-in player reaches it: tab 0 of MainAct, and the screens it opens. A tall screen, so that
 * lists show all their rows.
 */
@Config(qualifiers = "w360dp-h3000dp")
abstract class CommunityTestBase extends AppTest {

    /** The last MainAct started by community(). */
    static ActivityController<MainAct> mainController;
    /** The activities this test started: ended after it, so that none of them hears the next test's bus events. */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void endActivities() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
        controllers.clear();
    }

    /** Starts the activity an intent names, as launch() does, and keeps it to end after the test. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            controllers.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MainAct for a signed-in player, its Community tab loaded down to the message tabs. */
    static MainAct community(int userId) {
        loginAs(userId);
        mainController = Robolectric.buildActivity(MainAct.class);
        controllers.add(mainController);
        MainAct main = mainController.setup().get();
        TabLayout tabs = main.findViewById(R.id.cTab);
        waitFor(() -> tabs.getTabCount() == 2 && rows(main.findViewById(R.id.statisticList)) > 0);
        // MainAct's own start may ask for the notification permission: not a screen of this tab
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** Taps the view and starts the screen it opens, which must be a container showing that fragment. */
    static Activity open(Activity from, View view, Class<?> fragment) {
        return start(started(from, view, fragment));
    }

    /** Taps the view: the intent it starts, which must open that fragment in a container. */
    static Intent started(Activity from, View view, Class<?> fragment) {
        view.performClick();
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(fragment.getCanonicalName(), next.getStringExtra("fragment"));
        return next;
    }

    /** The arguments the container intent hands its fragment. */
    static Bundle args(Intent intent) {
        return intent.getBundleExtra("bundle");
    }

    /** The first shown view under root whose text is exactly this, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The first view of that class under root (depth first), or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view whose content description is this. */
    static View described(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Waits for a shown view with this text. */
    static TextView await(Activity activity, String text) {
        waitFor(() -> text(activity, text) != null);
        TextView found = text(activity, text);
        assertNotNull("not shown: " + text, found);
        return found;
    }

    /** Waits for a view with that id (a page that is built later). */
    static <T extends View> T awaitView(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null);
        T found = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), found);
        return found;
    }

    /** The rows a list shows now (not counting a loading or empty view). */
    static int rows(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 0 ? 1 : 0;
        }
        return n;
    }

    /** Row i of a list, once laid out. */
    static View row(RecyclerView list, int i) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of the view with that id in the row. */
    static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper for this long (for things that must not happen). */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The page a ViewPager2 shows at position i (its item view), once built. */
    static View page(ViewPager2 pager, int i) {
        return row((RecyclerView) pager.getChildAt(0), i);
    }
}

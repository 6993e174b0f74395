package com.dorrilio.www.ui.rank;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrilio.www.AppTest;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.MainAct;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/** Helpers of the Rank tab and noon tests: the screens as a user reaches them, found by what they show. */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class RankTestBase extends AppTest {
    protected MainAct main;

    /** Logs the user in and starts the main screen (its first tab, Community, shown). */
    protected void mainScreen(int userId) {
        loginAs(userId);
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        forgetStarted(main);
    }

    /** Drops what the activity started so far (the main screen's own notification permission request). */
    protected static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // not the test's
        }
    }

    /** Lets the app and the backend work for a second of real time (for work nothing on screen reports). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Logs the user in, starts the main screen and opens its tab 1 (Rank). */
    protected View rankTab(int userId) {
        mainScreen(userId);
        return rankTab();
    }

    /** Opens tab 1 (Rank) of the started main screen, waiting for its first ranking. */
    protected View rankTab() {
        click(main.findViewById(R.id.llTabTwo));
        View tab = screen(main, RankFrag.class).getView();
        waitFor(() -> text(tab.findViewById(R.id.rankTime)).contains("("));
        forgetStarted(main);
        return tab;
    }

    /** The fragment of that class an activity shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T screen(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /** The screen fragment of a container activity. */
    protected static BaseFragment<?, ?> screen(Activity activity) {
        return screen(activity, BaseFragment.class);
    }

    /** Starts the screen the activity opened next, as the system would; fails when it opened none. */
    protected static Activity open(Activity from) {
        Intent next = nextStarted(from);
        assertNotNull("no screen opened", next);
        return launch(next);
    }

    /** The screen fragment named in the container intent the activity started next. */
    protected static String nextScreen(Activity from) {
        Intent next = nextStarted(from);
        return next == null ? null : next.getStringExtra("fragment");
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The shown view whose text is this (first in layout order), or null. */
    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text(root).equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> list = new ArrayList<>();
        collect(root, list);
        return list;
    }

    private static void collect(View view, List<String> list) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            list.add(text(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), list);
            }
        }
    }

    /** The texts of the shown views with this id under root, in layout order (a list's column). */
    protected static List<String> column(View root, int id) {
        List<String> list = new ArrayList<>();
        collectColumn(root, id, list);
        return list;
    }

    private static void collectColumn(View view, int id, List<String> list) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            list.add(text(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectColumn(((ViewGroup) view).getChildAt(i), id, list);
            }
        }
    }

    /** Taps the shown text (or the row holding it, whichever takes the tap). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("not shown: " + text, view);
        click(view);
    }

    /** Taps a view, or the nearest ancestor that takes taps. */
    protected static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A pull-up on a refresh layout: hands it to the load-more listener the layout holds, as the gesture would. */
    protected static void pullUp(View layout) {
        try {
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((OnLoadMoreListener) f.get(layout)).onLoadMore((SmartRefreshLayout) layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A pull-down on a refresh layout, handed to its refresh listener. */
    protected static void pullDown(View layout) {
        try {
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
            f.setAccessible(true);
            ((OnRefreshListener) f.get(layout)).onRefresh((SmartRefreshLayout) layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the wheel of the shown option picker to index and confirms. */
    protected static void pickOption(int index) {
        AlertDialog dialog = (AlertDialog) dialog();
        NumberPicker wheel = (NumberPicker) firstOf(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    protected static View firstOf(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.dorrilio.www.ui.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrilio.www.AppTest;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.work.WorkFrag;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import me.goldze.mvvmhabit.utils.LiveDataBus;

/** Helpers of the Mine and Work tab tests: the main screen on a tab, taps by visible text, the picture picker's answer. */
public abstract class TabTest extends AppTest {
    protected MainAct main;
    /** The main screen's lifecycle, to bring it back to the front as when the screens above it close. */
    protected ActivityController<MainAct> mainScreen;

    /** Screens of earlier tests stay alive in this process: their bus observers must not hear this test's events. */
    @After
    public void dropBusObservers() throws Exception {
        Field channels = LiveDataBus.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
    }

    /** Signs the user in, starts the main screen and taps bottom tab 2 (作业) or 3 (我的); returns that tab's screen. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T openTab(int userId, int tab) {
        loginAs(userId);
        mainScreen = Robolectric.buildActivity(MainAct.class).setup();
        main = mainScreen.get();
        click(main.findViewById(android.R.id.content), tab == 2 ? "作业" : "我的");
        Class<?> type = tab == 2 ? WorkFrag.class : MineFrag.class;
        Fragment[] found = new Fragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getClass() == type) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return (T) found[0];
    }

    /** The screen the activity opened next, started as the system would. */
    protected static <A extends Activity> A next(Activity from) {
        return launch(nextStarted(from));
    }

    /** The view showing exactly this text under root; null when none. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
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

    /** Taps the text, or the nearest row around it that takes the tap, as a finger on it would. */
    protected static void click(View root, String text) {
        View v = text(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    protected static boolean toast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A file of the given content, standing for a picture on the device. */
    protected static File file(String name, String content) throws IOException {
        File f = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Grants the picture permissions, taps, and hands the picker's callback the chosen files (the picker itself is a device screen). */
    protected static void pick(Runnable tap, File... files) throws Exception {
        // the picker ignores a second opening within 600 ms of the clock, which restarts with every test
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SelectorProviders.getInstance().destroy();
        tap.run();
        SelectorConfig[] config = new SelectorConfig[1];
        assertTrue(waitFor(() -> (config[0] = SelectorProviders.getInstance().getSelectorConfig()).onResultCallListener != null));
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(f.getAbsolutePath());
            media.setPath(f.getAbsolutePath());
            result.add(media);
        }
        config[0].onResultCallListener.onResult(result);
    }
}

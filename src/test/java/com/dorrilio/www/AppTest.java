package com.dorrilio.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrilio.www.bean.UserInfoBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import stubserver.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs in-process (one per Robolectric sandbox, re-seeded before each
 * test) and the app points at it through the backend.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("backend.url", "http://127.0.0.1:" + server.port());
        }
        server.reset();
        // Screens of earlier tests in this sandbox are never destroyed: their bus observers are dropped with the channels.
        Field channels = LiveDataBus.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
    }

    /** Runs the main looper (and lets the backend and timers work) until the condition holds; false on timeout. */
    protected static boolean waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The next activity the given one started, waiting for it; null when none. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Starts the activity an intent names, as the system does when the app starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen fragment a container activity (or any activity) shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragmentOf(Activity activity) {
        return (T) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /** Stores a seeded user's token and info, as a login leaves them (users 1-10 players, 11 operator, 12 not signed up). */
    protected static void loginAs(int userId) {
        String token = userId == 11 ? "seed-token-op" : "seed-token-" + userId;
        MmkvHelper.getInstance().getMmkv().putString("USER_TOKEN", token);
        MmkvHelper.getInstance().putObject("USER_INFO", new Gson().fromJson(server.store.user(userId), UserInfoBean.class));
    }
}

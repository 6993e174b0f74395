package com.dorrilio.www.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrilio.www.AppTest;

import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Helpers of the start, login, pay and web page job tests. */
public abstract class JobTest extends AppTest {

    /** The latest toast's text, or null. */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view (depth first) showing exactly this text, or null. */
    static TextView withText(View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The text field showing this hint. */
    static EditText field(Activity activity, String hint) {
        return (EditText) find(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the control showing this text: the text itself or the nearest clickable view around it. */
    static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The intent the app builds to open a screen fragment in the container (startContainerActivity). */
    static Intent container(Class<?> fragment, Bundle args) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", fragment.getCanonicalName()).putExtra("bundle", args);
    }

    /** The screen an intent opens: the fragment's simple name for the container, else the activity's. */
    static String screen(Intent intent) {
        String fragment = intent.getStringExtra("fragment");
        String name = fragment != null ? fragment : intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** Lets the app and the backend work for half a second (to see that nothing more happens). */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The SMS code the backend sent to a phone, as the user reads it. */
    static String smsCode(String phone) {
        return server.store.data.getAsJsonObject("sms_codes").get(phone).getAsString();
    }
}

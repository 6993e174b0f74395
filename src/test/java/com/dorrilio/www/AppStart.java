package com.dorrilio.www;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrilio.www.ui.splash.SplashAct;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (not part of the test run): starts SplashAct under Robolectric against the backend
 * stand-in and prints the screen it reaches and the texts shown there.
 */
public class AppStart extends AppTest {
    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        Intent next = nextStarted(splash);
        System.out.println("screen: " + splash.getClass().getSimpleName());
        if (next == null) {
            return;
        }
        Activity screen = launch(next);
        waitFor(() -> false);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

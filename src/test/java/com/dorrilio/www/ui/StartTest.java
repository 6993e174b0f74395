/*
 * Checks the launch path when no test has called loginAs: SplashAct is built under Robolectric,
 * and the first activity it starts, waited for through nextStarted, must be LoginAct.
 */
package com.dorrilio.www.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dorrilio.www.AppTest;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.splash.SplashAct;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
    @Test
    public void splashWithoutStoredUserOpensLogin() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Starts SplashActivity and checks that it registered itself as AppState.currentActivity. It then
 * waits for the activity to launch LanguageActivity with fromSplash set to true.
 */
package com.valtavo.test.funny.filter.prank.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valtavo.test.funny.filter.prank.ui.language.LanguageActivity;

import java.time.Duration;

import state.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startOpensLanguageInSplashMode() throws InterruptedException {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(a, AppState.currentActivity.get());
        Intent next = null;
        // Each round advances looper time by 100 ms and sleeps 10 ms of real time, so both posted
        // delays and other threads can progress. If nothing has started after 300 rounds, next is
        // still null and the assert below fails.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }
}

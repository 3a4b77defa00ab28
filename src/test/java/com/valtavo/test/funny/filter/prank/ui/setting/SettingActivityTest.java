/*
 * Clicks each button of SettingActivity in turn and reads the intent it started. The rate link
 * ends with id= plus the package name, share goes through a chooser, and privacy opens the URL
 * held in privacy_policy_url. Back finishes the activity only after the main looper runs its
 * posted work.
 */
package com.valtavo.test.funny.filter.prank.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import bindings.SettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void buttonsStartTheirIntentsAndBackLeavesAfterTheAd() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding b = (SettingBinding) a.getBinding();
        ShadowActivity sa = shadowOf(a);
        b.rateButton.performClick();
        // Only the suffix is checked, so whatever scheme and host come before it can change.
        assertTrue(sa.getNextStartedActivity().getDataString().endsWith("id=" + a.getPackageName()));
        b.shareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, sa.getNextStartedActivity().getAction());
        b.privacyButton.performClick();
        assertEquals(a.getString(com.valtavo.test.funny.filter.prank.R.string.privacy_policy_url), sa.getNextStartedActivity().getDataString());
        b.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}

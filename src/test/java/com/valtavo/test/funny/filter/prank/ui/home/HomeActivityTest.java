/*
 * Runs one HomeActivity with camera and microphone already granted and follows its start-up and
 * buttons in order. Setup must request notification permission. Settings opens SettingActivity,
 * and start opens CameraActivity once the looper runs. Two stop and start cycles then count
 * starts: no dialog may show after the second start, and one must show after the third.
 */
package com.valtavo.test.funny.filter.prank.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import app.ads.AdManager;

import bindings.HomeBinding;

import com.valtavo.test.funny.filter.prank.ui.camera.CameraActivity;
import com.valtavo.test.funny.filter.prank.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void asksNotificationsStartOpensCameraSettingsOpensSettingsRatingOnThirdStart() {
        // ratingCounter is static and survives between tests, so it is reset to make the start
        // count begin at zero.
        AdManager.ratingCounter = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = c.get();
        ShadowActivity sa = shadowOf(a);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, sa.getLastRequestedPermission().requestedPermissions[0]);
        HomeBinding b = (HomeBinding) a.getBinding();
        b.settingsButton.performClick();
        assertEquals(SettingActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        b.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        c.stop().start();
        // The null check covers the case where no dialog has been created yet.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        c.stop().start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

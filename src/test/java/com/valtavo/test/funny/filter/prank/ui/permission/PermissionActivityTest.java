/*
 * Tests PermissionActivity's per-permission icons: clicking one requests its permission, and the
 * test answers the request itself through onRequestPermissionsResult. A grant shows the green
 * tick. A denial keeps the pending icon and opens RationaleDialog. Continue still goes to
 * HomeActivity with audio denied.
 */
package com.valtavo.test.funny.filter.prank.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ImageView;

import bindings.PermissionBinding;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;

import dialogs.RationaleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * Clicks the icon, checks that exactly the given permission was requested first, and feeds
     * back the same request code with result. As in PackageManager, 0 means granted and -1 means
     * denied.
     */
    private static void answer(PermissionActivity a, ImageView icon, String permission, int result) {
        icon.performClick();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(permission, r.requestedPermissions[0]);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{result});
    }

    @Test
    public void iconsAskGrantTicksPermanentDenialShowsRationaleContinueOpensHome() {
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        PermissionBinding b = (PermissionBinding) a.getBinding();
        answer(a, b.firstStatusIcon, Manifest.permission.CAMERA, 0);
        assertEquals(R.drawable.ic_tick_green, shadowOf(b.firstStatusIcon.getDrawable()).getCreatedFromResId());
        answer(a, b.secondStatusIcon, Manifest.permission.RECORD_AUDIO, -1);
        assertEquals(R.drawable.ic_pending_green, shadowOf(b.secondStatusIcon.getDrawable()).getCreatedFromResId());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RationaleDialog && ShadowDialog.getLatestDialog().isShowing());
        b.continueButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

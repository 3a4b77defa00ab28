/*
 * Click listener for the home screen. kind is fixed at construction, so one instance serves one
 * button. Settings opens directly. The start path checks both camera and microphone permissions,
 * then either shows the default interstitial and opens the camera from its completion callback, or
 * shows the activity's lazily created rationale dialog.
 */
package homescreen;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.valtavo.test.funny.filter.prank.ui.camera.CameraActivity;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;
import com.valtavo.test.funny.filter.prank.ui.setting.SettingActivity;

import dialogs.RationaleDialog;

import kotlin.Unit;

import permissions.PermissionUtils;

/**
 * Kind 0, Start: the camera (after the default interstitial) when both permissions are granted,
 * else the rationale dialog. Kind 1: settings.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final int kind;

    public HomeClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 1 takes the start path.
        if (kind == 1) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else if (PermissionUtils.hasCameraPermission(activity) && PermissionUtils.hasAudioPermission(activity)) {
            // The camera starts only inside the callback that AdManager runs after the
            // interstitial step, which returns Unit as Kotlin's Function0 requires.
            AdManager.showInterstitialDefault(activity, () -> {
                activity.startActivity(new Intent(activity, CameraActivity.class));
                return Unit.INSTANCE;
            });
        } else {
            ((RationaleDialog) activity.rationaleDialogLazy.getValue()).show();
        }
    }
}

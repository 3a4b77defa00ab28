/*
 * Click listener for the permission screen. The button's kind picks the action: kinds 0 and 1
 * launch the activity's camera and microphone request launchers, whose answers go to their own
 * callbacks, and any other kind opens Home and finishes this screen.
 */
package permissionscreen;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;
import com.valtavo.test.funny.filter.prank.ui.permission.PermissionActivity;

/**
 * Kind 0 asks for the camera, 1 for the microphone, 2 continues to Home.
 */
public final class PermissionClickListener implements View.OnClickListener {

    public final PermissionActivity activity;
    public final int kind;

    public PermissionClickListener(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // The answer arrives in firstPermissionLauncher's callback, not in this listener.
            activity.firstPermissionLauncher.launch(Manifest.permission.CAMERA);
        } else if (kind == 1) {
            activity.secondPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        } else {
            // Home opens whether or not the permissions were granted, and finish removes this
            // screen from the back stack.
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        }
    }
}

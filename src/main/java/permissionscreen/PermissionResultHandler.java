/*
 * Result callback for the permission screen's two request launchers, where kind picks the camera
 * or the microphone. A grant sets that permission's status icon to a green tick. A denial shows
 * the activity's rationale dialog only when the system would no longer show the request prompt.
 */
package permissionscreen;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import bindings.PermissionBinding;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.permission.PermissionActivity;

/**
 * Kind 0 handles the camera answer, 1 the microphone's: a grant ticks the icon, a permanent
 * denial shows the rationale dialog.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {

    public final PermissionActivity activity;
    public final int kind;

    public PermissionResultHandler(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Cast to PermissionBinding, which is this activity's binding type.
        PermissionBinding binding = (PermissionBinding) activity.getBinding();
        // granted is a boxed Boolean and is unboxed here.
        if (granted) {
            (kind == 0 ? binding.firstStatusIcon : binding.secondStatusIcon).setImageResource(R.drawable.ic_tick_green);
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                kind == 0 ? Manifest.permission.CAMERA : Manifest.permission.RECORD_AUDIO)) {
            // After a denial, shouldShowRequestPermissionRationale returning false means the
            // system will not show the request again, so only settings can grant it. A denial
            // where it returns true shows nothing.
            activity.getRationaleDialog().show();
        }
    }
}

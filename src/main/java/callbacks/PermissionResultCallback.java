package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the notification permission request; nothing depends on the answer.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    public PermissionResultCallback(Activity activity, int kind) {
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}

/*
 * Wraps one of several actions on a CameraActivity as a Kotlin no-argument function, chosen by the
 * kind fixed at construction, so one class serves as either a callback or a value supplier.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

import com.valtavo.test.funny.filter.prank.ui.camera.CameraActivity;
import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;
import com.otaliastudios.cameraview.CameraView;

import databinding.ActivityCameraBinding;

import dialogs.ExitDialog;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CameraCallbacks implements Function0 {
    public final int kind;
    public final CameraActivity activity;

    public CameraCallbacks(CameraActivity cameraActivity, int kind) {
        this.kind = kind;
        this.activity = cameraActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CameraActivity cameraActivity = this.activity;
        // Kind 0 and the default run an action and return Unit, while 1 and 2 return objects: the
        // binding's camera view, or a new ExitDialog on every call. Any other kind, such as the 3
        // given with an interstitial, opens DoneActivity.
        switch (this.kind) {
            case 0:
                CameraActivity.stopAndExit(cameraActivity);
                return unit;
            case 1:
                CameraView camera = ((ActivityCameraBinding) cameraActivity.getBinding()).cameraView;
                Intrinsics.checkNotNullExpressionValue(camera, "camera");
                return camera;
            case 2:
                return new ExitDialog(cameraActivity);
            default:
                cameraActivity.startActivity(new Intent(cameraActivity, DoneActivity.class));
                return unit;
        }
    }
}

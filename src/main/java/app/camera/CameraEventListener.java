package app.camera;

import cameracore.CameraException;
import cameracore.CameraListener;
import cameracore.CameraOptions;

import databinding.DialogBinding;

import dialogs.ExitDialog;

import utils.Utils;

import sizes.CameraSize;

import results.PictureResult;
import results.VideoResult;

import com.valtavo.test.funny.filter.prank.ui.camera.CameraActivity;

import java.io.File;

import internal.Intrinsics;

/**
 * Listener for the camera view's events. It reports errors and captures through toasts, and opens
 * the exit dialog once a video is saved.
 */
public final class CameraEventListener extends CameraListener {
    public final CameraActivity activity;

    public CameraEventListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override // cameracore.CameraListener
    public final void onCameraError(CameraException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        int i = CameraActivity.defaultFlag;
        // The toast shows only the numeric exception code.
        this.activity.showToast("Got CameraException #" + exception.code, true);
    }

    @Override // cameracore.CameraListener
    public final void onCameraOpened(CameraOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
    }

    @Override // cameracore.CameraListener
    public final void onPictureTaken(PictureResult result) {
        String message = "Captured while taking video. Size=" + ((CameraSize) result.size);
        int i = CameraActivity.defaultFlag;
        this.activity.showToast(message, false);
    }

    @Override // cameracore.CameraListener
    public final void onVideoTaken(VideoResult result) {
        String previousPath = Utils.videoPath;
        File file = (File) result.file;
        // A result without a file is treated as an error and throws.
        if (file == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        Utils.videoPath = file.getAbsolutePath();
        CameraActivity cameraActivity = this.activity;
        ((ExitDialog) cameraActivity.sessionLazy.getValue()).show();
        DialogBinding binding = (DialogBinding) ((ExitDialog) cameraActivity.sessionLazy.getValue()).getBinding();
        // Each finished video re-wires Next, replacing the previous listener, so a tap runs the
        // done-screen action (kind 3).
        binding.btnNext.setOnClickListener(new ControlClickListener(cameraActivity, 3));
        // Recording is stopped only after the dialog is shown and wired.
        cameraActivity.stopRecording(true);
    }
}

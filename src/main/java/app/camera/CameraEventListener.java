/*
 * Reacts to CameraView events for the camera screen. Errors and picture captures become toasts. A
 * finished video first has its path saved to AppState, then the exit dialog is shown with its
 * button wired, and only then is recording stopped.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;

import databinding.ExitDialogBinding;

import dialogs.ExitDialog;

import state.AppState;

import com.otaliastudios.cameraview.size.Size;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import com.valtavo.test.funny.filter.prank.ui.camera.CameraActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CameraEventListener extends CameraListener {
    public final CameraActivity activity;

    public CameraEventListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraError(CameraException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The numeric reason code from CameraException is shown as it is, not turned into text.
        this.activity.showToast("Got CameraException #" + exception.getReason(), true);
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraOpened(CameraOptions options) {
        // Only checks the argument; nothing else happens when the camera opens.
        Intrinsics.checkNotNullParameter(options, "options");
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onPictureTaken(PictureResult result) {
        String message = "Captured while taking video. Size=" + ((Size) result.getSize());
        this.activity.showToast(message, false);
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoTaken(VideoResult result) {
        File file = result.getFile();
        // A null file means the video was not written to a File, so no path can be stored and the
        // callback throws.
        if (file == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        // The path is stored before the dialog appears, so whatever the exit button leads to can
        // already read it.
        AppState.videoPath = file.getAbsolutePath();
        CameraActivity cameraActivity = this.activity;
        ((ExitDialog) cameraActivity.exitDialogLazy.getValue()).show();
        ExitDialogBinding binding = (ExitDialogBinding) ((ExitDialog) cameraActivity.exitDialogLazy.getValue()).getBinding();
        // Kind 3 falls to the default branch of ControlClickListener. That branch opens
        // DoneActivity, either directly or through an interstitial callback, and dismisses this
        // dialog.
        binding.exitButton.setOnClickListener(new ControlClickListener(cameraActivity, 3));
        cameraActivity.stopRecording(true);
    }
}

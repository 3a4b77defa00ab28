/*
 * Plays the video at AppState.videoPath in a VideoView with playback controls, and asks through an
 * exit dialog before leaving. The dialog and the video view are created lazily on first use by
 * PreviewStepSupplier, with indices 0 and 1. initViews closes the screen when no path is set.
 * Otherwise it attaches PreviewClickListener instances to the video, the back button and the done
 * button. A back press shows the dialog and gives its exit button listener index 0.
 */
package com.valtavo.test.funny.filter.prank.ui;

import app.ui.base.BaseActivity;

import databinding.ActivityVideoPreviewBinding;
import databinding.ExitDialogBinding;

import dialogs.ExitDialog;

import app.video.ActivityVideoPreviewBindingInflater;
import app.video.LayoutReadyListener;
import app.video.PreviewClickListener;
import app.video.PreviewStepSupplier;

import state.AppState;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VideoPreviewActivity extends BaseActivity {
    public final Lazy exitDialogLazy;
    public final Lazy videoViewLazy;

    public VideoPreviewActivity() {
        super(ActivityVideoPreviewBindingInflater.INSTANCE);
        this.exitDialogLazy = LazyKt.lazy(new PreviewStepSupplier(this, 0));
        this.videoViewLazy = LazyKt.lazy(new PreviewStepSupplier(this, 1));
    }

    // Lets listener classes run the default back handling.
    public static void exitScreen(VideoPreviewActivity activity) {
        activity.superOnBackPressed();
        ((ExitDialog) activity.exitDialogLazy.getValue()).dismissSafely();
    }

    public final VideoView getVideoView() {
        return (VideoView)this.videoViewLazy.getValue();
    }

    @Override
    public final void initViews() {
        // With no path the screen finishes before anything is wired, so no media controller or
        // listener is attached.
        if (AppState.videoPath == null) {
            this.finish();
        } else {
            MediaController mc = new MediaController(this);
            mc.setAnchorView(this.getVideoView());
            mc.setMediaPlayer(this.getVideoView());
            this.getVideoView().setMediaController(mc);
            this.getVideoView().setVideoURI(Uri.parse(AppState.videoPath));
            this.getVideoView().setOnClickListener(new PreviewClickListener(this, 1));
            // LayoutReadyListener index 0 is registered here, and DoneActivity registers the same
            // class with index 1.
            this.getVideoView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 0));
            ((ActivityVideoPreviewBinding)this.getBinding()).backButton.setOnClickListener(new PreviewClickListener(this, 2));
            ((ActivityVideoPreviewBinding)this.getBinding()).doneButton.setOnClickListener(new PreviewClickListener(this, 3));
        }
    }

    /**
     * Replaces the default back handling, so the screen stays open until the dialog's exit path
     * runs. The exit listener is set again on every press.
     */
    @Override
    public final void onBackPressed() {
        ((ExitDialog)this.exitDialogLazy.getValue()).show();
        ((ExitDialogBinding)((ExitDialog)this.exitDialogLazy.getValue()).getBinding()).exitButton.setOnClickListener(new PreviewClickListener(this, 0));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Checks VideoPreviewActivity, which takes its path from the static AppState.videoPath. The
 * activity plays the video, Done opens DoneActivity and finishes, and back opens an exit dialog
 * whose button clears the path and finishes. A null path makes it finish during setup.
 */
package com.valtavo.test.funny.filter.prank.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;

import databinding.ActivityVideoPreviewBinding;
import dialogs.ExitDialog;
import state.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    /**
     * The static path must be set before setup runs, since a null path already makes setup finish;
     * the intent carries only the component.
     */
    private static VideoPreviewActivity start(String path) {
        AppState.videoPath = path;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class);
        return Robolectric.buildActivity(VideoPreviewActivity.class, i).setup().get();
    }

    @Test
    public void playsAndDoneOpensDoneScreen() {
        VideoPreviewActivity a = start("/data/video.mp4");
        ShadowVideoView v = shadowOf(a.getVideoView());
        assertEquals("/data/video.mp4", v.getVideoURIString());
        // Robolectric's VideoView does not prepare on its own, so the prepared callback is fired
        // by hand; the activity then starts playback.
        v.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        ((ActivityVideoPreviewBinding) a.getBinding()).doneButton.performClick();
        // Runs any main-looper work the click queued before checking which activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backShowsExitDialogWhoseButtonLeaves() {
        VideoPreviewActivity a = start("/data/video.mp4");
        ((ActivityVideoPreviewBinding) a.getBinding()).backButton.performClick();
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().exitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving clears the static path, finishes the activity and closes the dialog.
        assertNull(AppState.videoPath);
        assertTrue(a.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutStoredPathFinishes() {
        assertTrue(start(null).isFinishing());
    }
}

/*
 * Drives CameraActivity under Robolectric through a full recording cycle and through its switch
 * and back buttons. Time moves only through idle, which advances the paused main looper, so the
 * stat rows appear on schedule without real waiting. No device can finish a video here, so
 * videoTaken delivers a result through CameraView's own listener dispatch. The activity must then
 * store the path in AppState and show the exit dialog that leads to DoneActivity.
 */
package com.valtavo.test.funny.filter.prank.ui.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;

import databinding.ActivityCameraBinding;
import dialogs.ExitDialog;
import state.AppState;
import utils.Utils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that span;
     * idle(0) runs only the tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The camera device's part: CameraView hands a finished snapshot to its listeners. */
    private static void videoTaken(CameraView view, File file) throws Exception {
        // Relies on private library members: the Stub constructor, the mCameraCallbacks field and
        // dispatchOnVideoTaken. Renaming any of them makes this throw before the test asserts
        // anything.
        Constructor<VideoResult.Stub> c = VideoResult.Stub.class.getDeclaredConstructor();
        c.setAccessible(true);
        VideoResult.Stub stub = c.newInstance();
        stub.file = file;
        Field f = CameraView.class.getDeclaredField("mCameraCallbacks");
        f.setAccessible(true);
        Object callbacks = f.get(view);
        java.lang.reflect.Method m = callbacks.getClass().getMethod("dispatchOnVideoTaken", VideoResult.Stub.class);
        m.setAccessible(true);
        m.invoke(callbacks, stub);
        idle(0);
    }

    @Test
    public void recordDrawsStatsAndSavedVideoOpensDone() throws Exception {
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ActivityCameraBinding b = a.getBinding();
        b.btnRecord.performClick();
        assertTrue(a.recording);
        assertEquals(a.getString(R.string.recording_video), ShadowToast.getTextOfLatestToast());
        // CameraView reports the limit in milliseconds, so recording starts capped at 18 seconds.
        assertEquals(18000, a.getCameraView().getVideoMaxDuration());
        idle(0);
        assertEquals(View.VISIBLE, b.statRow1.getVisibility());
        assertEquals(View.GONE, b.statRow4.getVisibility());
        // After 2400 ms of looper time all four rows must be filled. Each word comes from
        // Utils.words, no two words are the same, and the percents sum to exactly 100 once the %
        // is stripped, for example 40, 30, 20 and 10.
        idle(2400);
        TextView[] words = {b.tvAdjective1, b.tvAdjective2, b.tvAdjective3, b.tvAdjective4};
        TextView[] percents = {b.tvPercent1, b.tvPercent2, b.tvPercent3, b.tvPercent4};
        Set<String> seen = new HashSet<>();
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            assertTrue(Utils.words.contains(words[i].getText().toString()));
            seen.add(words[i].getText().toString());
            sum += Integer.parseInt(percents[i].getText().toString().replace("%", ""));
        }
        assertEquals(View.VISIBLE, b.statRow4.getVisibility());
        assertEquals(4, seen.size());
        assertEquals(100, sum);

        b.btnRecord.performClick();
        assertFalse(a.recording);
        File file = new File(a.getFilesDir(), "video.mp4");
        // The file is never written; only its absolute path must end up in AppState.videoPath.
        videoTaken(a.getCameraView(), file);
        assertEquals(file.getAbsolutePath(), AppState.videoPath);
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().exitButton.performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertEquals(DoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchFlipsFacingAndBackLeaves() {
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Object facing = a.getCameraView().getFacing();
        a.getBinding().btnSwitchCamera.performClick();
        assertNotEquals(facing, a.getCameraView().getFacing());
        a.getBinding().btnBack.performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }
}

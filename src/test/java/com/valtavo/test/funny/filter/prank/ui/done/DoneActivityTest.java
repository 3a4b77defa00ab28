/*
 * Checks DoneActivity, which plays, shares and saves the video named by AppState.videoPath. setUp
 * writes three known bytes to a file and points AppState at it before building the activity,
 * because the path is read during setup and a null path makes the activity finish at once. Each
 * test clicks one binding button, then checks the started intent, the content resolver, or the
 * exit dialog returned by getExitDialog.
 */
package com.valtavo.test.funny.filter.prank.ui.done;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;

import databinding.DoneBinding;
import dialogs.ExitDialog;
import state.AppState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class DoneActivityTest {
    private static final byte[] BYTES = {1, 2, 3};
    private DoneActivity a;
    private DoneBinding b;
    private File file;

    @Before
    public void setUp() throws Exception {
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video.mp4");
        Files.write(file.toPath(), BYTES);
        AppState.videoPath = file.getAbsolutePath();
        a = Robolectric.buildActivity(DoneActivity.class).setup().get();
        b = (DoneBinding) a.getBinding();
    }

    private String next() {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void playsStoredVideo() {
        ShadowVideoView v = shadowOf(a.getVideoView());
        assertEquals(file.getAbsolutePath(), v.getVideoURIString());
        // The prepared callback is fired by hand. Afterwards the state must be START, so the
        // activity starts playback once the video is prepared.
        v.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
    }

    @Test
    public void withoutAStoredVideoTheScreenCloses() {
        AppState.videoPath = null;
        assertTrue(Robolectric.buildActivity(DoneActivity.class).setup().get().isFinishing());
    }

    @Test
    public void shareSendsVideoThroughFileProvider() {
        b.buttonE.performClick();
        // The started intent wraps an ACTION_SEND in EXTRA_INTENT. Its stream URI must use the
        // package name plus .provider as authority rather than the raw file path.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(a.getPackageName() + ".provider", uri.getAuthority());
    }

    @Test
    public void saveCopiesIntoMoviesThenHomeNeedsNoDialog() {
        ShadowContentResolver r = shadowOf(a.getContentResolver());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The save's MediaStore insert is expected to get row id 1, so a stream registered for
        // that URI catches the copied bytes, which must equal BYTES.
        r.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), out);
        b.buttonC.performClick();
        assertArrayEquals(BYTES, out.toByteArray());
        assertEquals("Movies/MyAppVideos", r.getInsertStatements().get(0).getContentValues().getAsString("relative_path"));
        assertEquals(a.getString(R.string.video_saved), ShadowToast.getTextOfLatestToast());
        // After a successful save, home goes straight to HomeActivity and the exit dialog stays
        // hidden, unlike in homeAndBackGoThroughExitDialog.
        b.buttonD.performClick();
        assertFalse(a.getExitDialog().isShowing());
        assertEquals(HomeActivity.class.getName(), next());
    }

    @Test
    public void homeAndBackGoThroughExitDialog() {
        ExitDialog dialog = a.getExitDialog();
        b.buttonD.performClick();
        assertTrue(dialog.isShowing());
        dialog.getBinding().exitButton.performClick();
        // The exit button's navigation happens only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), next());
        assertFalse(dialog.isShowing());
        b.buttonB.performClick();
        assertTrue(dialog.isShowing());
        dialog.getBinding().exitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertFalse(dialog.isShowing());
    }
}

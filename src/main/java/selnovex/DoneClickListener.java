/*
 * Handles taps on the done screen and its exit dialog, with the action code fixed at construction
 * choosing what a tap does. Two actions go through AdManager.showInterstitialDefault with a
 * DoneAction callback, so navigation happens after the interstitial step. Saving copies the app's
 * stored video into the shared Movies collection through MediaStore. Sharing passes the stored
 * video path to a chooser as a FileProvider URI. The activity's canExit flag, set by saving,
 * decides whether the exit action leaves at once or first shows the exit dialog, whose button then
 * gets a listener with action 6.
 */
package selnovex;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;


import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;

import kotlin.io.CloseableKt;

import databinding.ExitDialogBinding;

import app.ads.AdManager;

import state.AppState;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import com.valtavo.test.funny.filter.prank.R;

/**
 * Action 0 runs exitScreen after the default interstitial, 1 resumes video, 2 exits or asks to
 * confirm, 3 shares, 4 saves to the gallery, 5 goes back, any other value goes home after the
 * default interstitial.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final int action;
    public final DoneActivity activity;

    public DoneClickListener(DoneActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every throwable, including checked I/O exceptions from the stream copy, leaves unchanged
        // through sneakyRethrow, since onClick cannot declare them.
        try {
            DoneActivity doneActivity = this.activity;
            if (this.action != 0) {
                if (this.action == 1) {
                    // A tap while the video is already playing does nothing.
                    if (!doneActivity.getVideoView().isPlaying()) {
                        doneActivity.getVideoView().start();
                    }

                } else if (this.action != 2) {

                    if (this.action == 3) {
                        Object videoPath = AppState.videoPath;

                        // Nothing is shared until a video path has been stored in AppState.
                        if (videoPath != null) {

                            File file = new File((String) videoPath);
                            final Intent intent = new Intent();

                            // The authority is the package name plus ".provider". It must match a
                            // FileProvider declared with that authority, or getUriForFile throws
                            // IllegalArgumentException.
                            String authority = doneActivity.getPackageName();
                            authority += ".provider";

                            Uri uri = FileProvider.getUriForFile(doneActivity, authority, file);
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.STREAM", uri);

                            intent.setType("video/*");

                            // The read grant lets the receiving app open the content URI without
                            // holding storage permission itself.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            final Intent chooserIntent = Intent.createChooser(intent, "Share via...");

                            doneActivity.startActivity(chooserIntent);
                        }

                    } else if (this.action == 4) {

                        // The flag is set before the copy, so a later exit tap skips the dialog
                        // even if the save throws.
                        doneActivity.canExit = true;
                        File videoFile = new File(doneActivity.getFilesDir(), "video.mp4");
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("relative_path", "Movies/MyAppVideos");
                        final String key1 = "_display_name";
                        String displayName = "video_" + System.currentTimeMillis() + ".mp4";
                        contentValues.put(key1, displayName);
                        contentValues.put("mime_type", "video/mp4");
                        // An is_pending value of 1 keeps the new entry hidden from other apps
                        // while its bytes are written; the update below resets it to 0.
                        contentValues.put("is_pending", 1);

                        Uri uri = doneActivity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                        if (uri != null) {
                            OutputStream outputStream = doneActivity.getContentResolver().openOutputStream(uri);
                            if (outputStream != null) {
                                try (InputStream input = new FileInputStream(videoFile)) {
                                    // Copies in 8192-byte chunks. Try-with-resources closes the
                                    // input stream, and closeFinally closes the output stream on
                                    // both the normal and the failing path.
                                    ByteStreamsKt.copyTo(input, outputStream, 8192);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CloseableKt.closeFinally(outputStream, e);
                                    }
                                }
                                CloseableKt.closeFinally(outputStream, null);
                            }
                            // Clearing drops the earlier columns, so the update changes only
                            // is_pending.
                            contentValues.clear();
                            contentValues.put("is_pending", 0);
                            doneActivity.getContentResolver().update(uri, contentValues, null, null);
                        }
                        Toast.makeText(doneActivity, doneActivity.getString(R.string.video_saved), Toast.LENGTH_SHORT).show();

                    } else if (this.action == 5) {
                        doneActivity.onBackPressed();

                    } else {
                        // Action 6, set on the exit dialog's button, and any other unlisted value
                        // land here; DoneAction 1 then opens home and dismisses the dialog.
                        AdManager.showInterstitialDefault(doneActivity, new DoneAction(doneActivity, 1));
                    }

                } else if (doneActivity.canExit) {

                    // These are the same flags as DoneAction 1: home returns to the top of the
                    // task and the activities above it are cleared.
                    doneActivity.startActivity(new Intent(doneActivity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    if (doneActivity.getExitDialog().isShowing()) {
                        doneActivity.getExitDialog().dismissSafely();
                    }

                } else {

                    // The button listener is reattached each time the dialog opens. Its action 6
                    // makes confirming go home after the interstitial.
                    doneActivity.getExitDialog().show();
                    ExitDialogBinding dialogBinding = (ExitDialogBinding) doneActivity.getExitDialog().getBinding();
                    DoneClickListener confirmListener = new DoneClickListener(doneActivity, 6);
                    dialogBinding.exitButton.setOnClickListener(confirmListener);

                }
            } else {
                // DoneAction 3 falls into its default branch, so exitScreen runs after the
                // interstitial.
                AdManager.showInterstitialDefault(doneActivity, new DoneAction(doneActivity, 3));
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions from onClick without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates as
        // is. The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}

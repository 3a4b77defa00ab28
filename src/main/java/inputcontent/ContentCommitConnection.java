/*
 * Wraps an IME input connection so that content the keyboard commits as a content URI goes to the
 * callback's target view through ViewCompat.performReceiveContent, not straight to the base
 * connection. When the IME grants read access, the permission is requested first and the
 * InputContentInfo is added to the extras. Content the view leaves unconsumed, or a failed
 * permission request, falls back to the wrapped connection.
 */
package inputcontent;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import receiver.ContentCallback;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final ContentCallback callback;

    public ContentCommitConnection(InputConnection base, ContentCallback callback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the base connection
        // later.
        super(base, false);

        this.callback = callback;
    }

    // Forwards content committed by the IME to the callback's view as a receive-content payload.
    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {

        ContentCallback callback = this.callback;

        Bundle resultBundle;

        // An explicit permission request is needed only when this flag is set; otherwise opts pass
        // through unchanged.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {

            try {
                final Object obj = inputContentInfo;
                ((InputContentInfo) obj).requestPermission();

            } catch (Exception e) {

                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Without read access the view could not open the URI, so the commit goes
                // unchanged to the wrapped connection.
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo contentInfo = inputContentInfo;

            // Copying leaves the caller's opts bundle untouched when the info entry is added.
            resultBundle = opts == null ? new Bundle() : new Bundle(opts);

            resultBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        } else {
            resultBundle = opts;
        }

        ClipDescription description = inputContentInfo.getDescription();
        Uri contentUri = inputContentInfo.getContentUri();

        final ClipData.Item item = new ClipData.Item(contentUri);

        final ClipData clipData = new ClipData(description, item);
        ContentInfoCompat payloadCompat = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfo.getLinkUri()).setExtras(resultBundle).build();
        // A null return means the view consumed the whole payload, so the commit counts as
        // handled; any leftover goes to the base connection.
        if (ViewCompat.performReceiveContent(callback.targetView, payloadCompat) == null) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }
}

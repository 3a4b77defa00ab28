/*
 * Checks that ContentCommitConnection turns an input method's commitContent call into a
 * ContentInfoCompat delivered through ContentCallback to the view's OnReceiveContentListener. The
 * listener stores what it got in seen and returns null, meaning it consumed the whole payload, and
 * commitContent must report true.
 */
package inputcontent;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import receiver.ContentCallback;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitConnectionTest {
    @Test
    public void commitReachesReceiveContentListener() {
        EditText v = new EditText(RuntimeEnvironment.getApplication());
        ContentInfoCompat[] seen = new ContentInfoCompat[1];
        ViewCompat.setOnReceiveContentListener(v, new String[]{"image/*"}, (x, p) -> {
            seen[0] = p;
            return null;
        });
        Uri uri = Uri.parse("content://a/b"), link = Uri.parse("https://l");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("d", new String[]{"image/png"}), link);
        ContentCommitConnection c = new ContentCommitConnection(new BaseInputConnection(v, true), new ContentCallback(v));
        assertTrue(c.commitContent(info, 0, null));
        assertEquals(uri, seen[0].getClip().getItemAt(0).getUri());
        assertEquals(2, seen[0].getSource());
        assertEquals(link, seen[0].getLinkUri());
        Bundle opts = new Bundle();
        opts.putString("k", "v");
        // With flags 1 and a Bundle, the payload's extras carry the caller's keys plus the
        // InputContentInfo under androidx's extra key. The caller's own Bundle must not be left
        // holding that key.
        assertTrue(c.commitContent(info, 1, opts));
        assertEquals("v", seen[0].getExtras().getString("k"));
        assertSame(info, seen[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(opts.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }
}

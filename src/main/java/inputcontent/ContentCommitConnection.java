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

import compat.CompatWrapper;

import contentcompat.ContentPayload;
import contentcompat.ContentReceivers;
import contentcompat.LegacyPayloadBuilder;
import contentcompat.PayloadBuilder;

import holders.WrapperHolder;

import receiver.ContentCallback;

import widget.ReceivingView;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final ContentCallback callback;

    public ContentCommitConnection(InputConnection base, ContentCallback callback) {
        // Passing false makes the target fixed, so setTarget cannot replace it later.
        super(base, false);

        this.callback = callback;
    }

    // Forwards content committed by the IME to the callback's view as a receive-content payload.
    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {

        WrapperHolder pair = null;

        if (inputContentInfo != null) {
            pair = new WrapperHolder(new CompatWrapper(inputContentInfo, 8), 7);
        }

        ContentCallback callback = this.callback;

        Bundle resultBundle;

        // With bit 1 set, permission must be granted before delivery; if the request fails, the
        // original call goes to the wrapped connection instead.
        if ((flags & 1) != 0) {

            try {
                final Object obj = ((CompatWrapper) pair.content).wrapped;
                ((InputContentInfo) obj).requestPermission();

            } catch (Exception e) {

                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo contentInfo = (InputContentInfo) ((CompatWrapper) pair.content).wrapped;

            // Copying opts keeps the caller's bundle from gaining the content-info entry.
            resultBundle = opts == null ? new Bundle() : new Bundle(opts);

            resultBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        } else {
            // Without the flag, opts pass through unchanged and may be null.
            resultBundle = opts;
        }

        ClipDescription description = ((InputContentInfo) ((CompatWrapper) pair.content).wrapped).getDescription();
        CompatWrapper wrapper = (CompatWrapper) pair.content;
        Uri contentUri = ((InputContentInfo) wrapper.wrapped).getContentUri();

        final ClipData.Item item = new ClipData.Item(contentUri);

        final ClipData clipData = new ClipData(description, item);
        PayloadBuilder builder;

        // API 31 and later use the platform-backed builder, older releases the legacy one; both
        // get the same clip and source value.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new CompatWrapper(clipData, 2);

        } else {
            LegacyPayloadBuilder legacyBuilder = new LegacyPayloadBuilder();
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;

            builder = legacyBuilder;
        }


        builder.setLinkUri(((InputContentInfo) wrapper.wrapped).getLinkUri());
        builder.setExtras(resultBundle);
        ContentPayload payloadCompat;
        payloadCompat = builder.build();

        // A null result means the view consumed the whole payload; otherwise the original
        // arguments go to the wrapped connection.
        if (ContentReceivers.performReceive((ReceivingView) callback.targetView, payloadCompat) == null) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }
}

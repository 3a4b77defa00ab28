package receiver;

import android.view.View;

/**
 * Names the view that content committed by an IME is delivered to.
 */
public final class ContentCallback {
    public final View targetView;

    public ContentCallback(View targetView) {
        this.targetView = targetView;
    }
}

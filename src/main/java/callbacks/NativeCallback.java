package callbacks;

import android.view.View;

import ads.ErrorCallback;

/**
 * Hides the native ad's container when its load fails.
 */
public final class NativeCallback implements ErrorCallback {
    public final Object container;

    public NativeCallback(Object container) {
        this.container = container;
    }

    @Override
    public void onError(String msg) {
        ((View) container).setVisibility(View.GONE);
    }
}

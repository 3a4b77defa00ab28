package adcallbacks;

import android.util.Log;

import app.ads.AdManager;

/**
 * Told the end of a native preload. Kind 7 is the intro's native: once it loads, the intro
 * inserts its ad pages.
 */
public final class LoadCallback {
    public final int kind;

    public LoadCallback() {
        this(0);
    }

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    public void onLoaded() {
        if (kind == 7) AdManager.introNativeLoaded = true;
    }

    public void onFailure(String message) {
        Log.d("===AdsLoadsNative", message);
    }
}

// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Not part of the SDK: how every stand-in load ends, as a load with no network does.
 */
public final class OfflineLoad {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private OfflineLoad() {
    }

    /**
     * Posts a network-error LoadAdError to callback on the main looper.
     */
    public static void fail(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(
                ERROR_CODE_NETWORK_ERROR, "Network error.", "com.google.android.gms.ads", null, null)));
    }
}

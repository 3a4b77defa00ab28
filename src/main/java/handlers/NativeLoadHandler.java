/*
 * Listener for a native ad load. It records the ad in its NativeAdHolder, clears the loading flag,
 * attaches a paid-event listener, runs AdManager's test-ad check, then publishes the ad through
 * the holder's LiveData and tells the load callback.
 */
package handlers;

import com.google.android.gms.ads.nativead.NativeAd;

import adcallbacks.LoadCallback;
import ads.NativePaidListener;
import app.ads.AdManager;
import holder.NativeAdHolder;

/**
 * Stores a preloaded native ad in its holder, runs the test-ad check and announces the ad.
 */
public final class NativeLoadHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final NativeAdHolder holder;
    public final LoadCallback callback;

    public NativeLoadHandler(int kind, NativeAdHolder holder, LoadCallback callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad and isLoading are set before the LiveData update, so observers that read the
        // holder already see the ad and a finished load.
        holder.nativeAd = nativeAd;
        holder.isLoading = false;
        // Paid events for this ad go to NativePaidListener together with the callback and the
        // holder.
        nativeAd.setOnPaidEventListener(new NativePaidListener(callback, holder, nativeAd));
        AdManager.checkTestAd(nativeAd);
        // setValue must run on the main thread; it delivers the ad to the active observers before
        // callback.onLoaded runs.
        holder.liveData.setValue(nativeAd);
        callback.onLoaded();
    }
}

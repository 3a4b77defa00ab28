/*
 * OnPaidEventListener for a native ad: each paid event is first logged by AdTracker with the ad,
 * the value and the holder's ad unit id, then forwarded to the AdEventListener with the same value
 * and unit id.
 */
package listeners;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdEventListener;
import holder.NativeAdHolder;
import tracking.AdTracker;

/**
 * Reports a native ad's paid event, then hands it to the listener with the holder's ad unit id.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final NativeAd nativeAd;
    public final NativeAdHolder holder;
    public final AdEventListener listener;
    public final int kind;

    public PaidEventHandler(NativeAd nativeAd, NativeAdHolder holder, AdEventListener listener, int kind) {
        this.nativeAd = nativeAd;
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Logs first, so the tracker has recorded the revenue even if the listener then throws.
        AdTracker.logPaidEvent(nativeAd, adValue, holder.adUnitId);
        // Both calls receive holder.adUnitId, which is read from the holder when the event
        // arrives.
        listener.onPaidEvent(adValue, holder.adUnitId);
    }
}

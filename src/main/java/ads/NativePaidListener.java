/*
 * Forwards a native ad's paid events to AdTracker, tagged with the ad unit id from the
 * NativeAdHolder. Variants 0 and 1 behave the same and ignore a null AdValue. Any other variant
 * requires a non-null value and fails the Kotlin null check otherwise. The constructor that takes
 * a LoadCallback always selects variant 0.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import holder.NativeAdHolder;
import tracking.AdTracker;
import adcallbacks.LoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NativePaidListener implements OnPaidEventListener {
    /**
     * With 0 or 1 a null value is skipped; with any other value a null value throws.
     */
    public final int variant;
    public final NativeAd nativeAd;
    public final NativeAdHolder nativeHolder;

    public NativePaidListener(NativeAd nativeAd, NativeAdHolder nativeAdHolder, int variant) {
        this.variant = variant;
        this.nativeAd = nativeAd;
        this.nativeHolder = nativeAdHolder;
    }

    public NativePaidListener(LoadCallback helper, NativeAdHolder nativeAdHolder, NativeAd nativeAd) {
        this.variant = 0;
        this.nativeHolder = nativeAdHolder;
        this.nativeAd = nativeAd;
    }

    public final void onPaidEvent(AdValue adValue) {
        switch (this.variant) {
            case 0:
                NativeAdHolder nativeAdHolder = this.nativeHolder;
                // Checks the holder captured at construction; a null holder throws before anything
                // is logged.
                Intrinsics.checkNotNullParameter(nativeAdHolder, "$nativeHolder");
                NativeAd nativeAd = this.nativeAd;
                if (adValue != null) {
                    // The holder stores adUnitId untyped, and it is cast to String here.
                    AdTracker.logPaidEvent(nativeAd, adValue, (String) nativeAdHolder.adUnitId);
                    return;
                }
                return;
            case 1:
                NativeAd nativeAd2 = this.nativeAd;
                NativeAdHolder nativeAdHolder2 = this.nativeHolder;
                Intrinsics.checkNotNullParameter(nativeAdHolder2, "$nativeHolder");
                if (adValue != null) {
                    AdTracker.logPaidEvent(nativeAd2, adValue, (String) nativeAdHolder2.adUnitId);
                    return;
                }
                return;
            default:
                NativeAdHolder nativeAdHolder3 = this.nativeHolder;
                Intrinsics.checkNotNullParameter(nativeAdHolder3, "$nativeHolder");
                // Unlike the other two branches, here a null AdValue throws instead of being
                // skipped.
                Intrinsics.checkNotNullParameter(adValue, "it");
                String adUnitId = (String) nativeAdHolder3.adUnitId;
                AdTracker.logPaidEvent(this.nativeAd, adValue, adUnitId);
                return;
        }
    }
}

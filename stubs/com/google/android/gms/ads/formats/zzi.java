// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads.formats;

/**
 * Receives a loaded UnifiedNativeAd.
 */
public interface zzi {
    void zza(UnifiedNativeAd unifiedNativeAd);
}

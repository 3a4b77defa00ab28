// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbgr;

/**
 * Receives a mediation adapter's native ad events, with the adapter as the source.
 */
public interface MediationNativeListener {
    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, AdError adError);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void onAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdOpened(AbstractAdViewAdapter adapter);

    /** A custom-format ad loaded. */
    void zzd(AbstractAdViewAdapter adapter, zzbgr customFormatAd);

    /** A custom-format ad's asset was clicked. */
    void zze(AbstractAdViewAdapter adapter, zzbgr customFormatAd, String assetName);
}

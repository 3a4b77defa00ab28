// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads;

/**
 * Result of a full-screen ad load; both methods do nothing unless overridden.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}

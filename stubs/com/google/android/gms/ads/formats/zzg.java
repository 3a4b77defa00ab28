// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgr;

/**
 * Receives a click on a custom-format ad, with the asset name.
 */
public interface zzg {
    void zzb(zzbgr customFormatAd, String assetName);
}

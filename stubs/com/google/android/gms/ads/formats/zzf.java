// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgr;

/**
 * Receives a loaded custom-format ad.
 */
public interface zzf {
    void zzc(zzbgr customFormatAd);
}

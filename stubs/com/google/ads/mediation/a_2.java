// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * The mapper an adapter fills from a loaded UnifiedNativeAd.
 */
public final class a_2 extends UnifiedNativeAdMapper {
}

// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.ads.mediation.admob;

/**
 * Key for the AdMob network extras of a request.
 */
public final class AdMobAdapter {
}

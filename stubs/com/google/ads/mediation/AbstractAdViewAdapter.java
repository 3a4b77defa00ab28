// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.ads.mediation;

/**
 * Base of the mediation adapters; the source passed to MediationNativeListener.
 */
public abstract class AbstractAdViewAdapter {
}

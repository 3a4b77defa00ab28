// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.internal.ads;

/**
 * A custom-format native ad, passed through untouched.
 */
public interface zzbgr {
}

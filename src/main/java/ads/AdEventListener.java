/*
 * Callbacks for ad lifecycle events; paid events carry the value and the ad unit id.
 */
package ads;

import com.google.android.gms.ads.AdValue;

public interface AdEventListener {
    void onPaidEvent(AdValue adValue, String adUnitId);
    void onClicked();
    void onClosed();
    void onAdLoaded();
    void onAdFailed();
}

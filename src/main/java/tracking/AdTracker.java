/*
 * Static helper that reports one ad's revenue to Adjust under the AdMob source.
 */
package tracking;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;

/**
 * Sends ad revenue to Adjust.
 */
public final class AdTracker {
    private AdTracker() {
    }

    public static void logPaidEvent(Object ad, AdValue adValue, String adUnitId) {
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        // AdValue counts in micros, so 1_500_000 micros becomes 1.5 in the ad's currency.
        revenue.setRevenue(adValue.getValueMicros() / 1_000_000.0, adValue.getCurrencyCode());
        revenue.setAdRevenueUnit(adUnitId);
        Adjust.trackAdRevenue(revenue);
    }
}

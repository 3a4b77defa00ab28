/*
 * Forwards each paid event to AdTracker.logPaidEvent along with the holder's ad view and ad unit
 * id, so the revenue is reported under that unit.
 */
package tasks;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import banners.BannerHolder;
import tracking.AdTracker;

/**
 * Reports a collapsible banner's paid event with its ad unit id.
 */
public final class PaidEventTask implements OnPaidEventListener {
    public final BannerHolder holder;
    public final int kind;

    public PaidEventTask(BannerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdTracker.logPaidEvent(holder.adView, adValue, holder.adUnitId);
    }
}

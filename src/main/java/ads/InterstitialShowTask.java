/*
 * Runnable that shows one loaded interstitial for an AdLoader. If the activity is finishing, it
 * runs the loader's callback and resets AdManager instead. Otherwise it records the ad in
 * AdManager, wires up paid-event logging and the full-screen callback, then shows it.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import loader.AdLoader;
import tracking.AdTracker;

/**
 * Shows a loaded interstitial, or runs the action at once if the activity is finishing.
 */
public final class InterstitialShowTask implements Runnable {
    public final InterstitialAd ad;
    public final Activity activity;
    public final AdLoader owner;
    public final int kind;

    public InterstitialShowTask(InterstitialAd ad, Activity activity, AdLoader owner, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A finishing activity cannot host the ad, so the flow moves on at once and the shared
        // state is cleared.
        if (activity.isFinishing()) {
            ((Function0<?>) owner.callback).invoke();
            AdManager.reset();
            return;
        }
        AdManager.interstitialAd = ad;
        AdManager.interstitialShowing = true;
        ad.setOnPaidEventListener(value -> AdTracker.logPaidEvent(ad, value, ad.getAdUnitId()));
        ad.setFullScreenContentCallback(new FullScreenAdCallback(owner, 1));
        ad.show(activity);
    }
}

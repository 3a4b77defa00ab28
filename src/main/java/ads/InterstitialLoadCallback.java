/*
 * Receives an interstitial load result on behalf of an AdLoader. On failure it clears AdManager's
 * static interstitial and showing flag, runs the owner's callback so the caller continues without
 * an ad, and then resets AdManager. On success it hands the ad, activity and owner to an
 * InterstitialShowTask posted to the main looper.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.brivebex.ads.AppOpenUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import loader.AdLoader;
import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdLoader owner;

    public InterstitialLoadCallback(AdLoader owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // State is cleared before the callback runs, so the callback sees no interstitial. The
        // owner's callback is stored untyped and cast to a no-argument Kotlin function.
        AdManager.interstitialAd = null;
        AdManager.interstitialShowing = false;
        Intrinsics.checkNotNullExpressionValue(loadAdError.getMessage(), "getMessage(...)");
        ((Function0) owner.callback).invoke();
        AdManager.reset();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        // Showing waits 800 ms on the main looper; the activity and owner are passed on to that
        // step.
        new Handler(Looper.getMainLooper()).postDelayed(new InterstitialShowTask(interstitialAd, activity, owner, 1), 800);
    }
}

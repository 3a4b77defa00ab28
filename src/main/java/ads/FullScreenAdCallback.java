/*
 * Routes full-screen ad events for three ad flows through one class, chosen by an int variant, and
 * casts the target to the type that variant needs. Variant 0 updates a SplashAdState: it dismisses
 * its dialog and resumes its AdLoader if a timeout is still pending. Variant 1 finishes an
 * interstitial by running the AdLoader's callback and clearing AdManager's static interstitial
 * state. Any other value dismisses the AppOpenUtils dialog and loads a new app-open ad. A target
 * of the wrong type fails with a ClassCastException at the first event.
 */
package ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import tasks.DelayedDismissTask;
import tasks.ShowAdTask;
import loader.AdLoader;
import com.brivebex.ads.AppOpenUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0: splash app-open ad, 1: interstitial ad, other: AppOpenUtils ad
    public final int variant;
    /**
     * Held untyped so one class can serve every variant; each handler casts it on every call.
     */
    public final Object target;

    /**
     * target must be a SplashAdState for variant == 0, an AdLoader for variant == 1, and an AppOpenUtils for any
     * other value.
     */
    public FullScreenAdCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Runs after the user closes the ad. Each branch drops its reference to the shown ad.
     */
    public final void onAdDismissedFullScreenContent() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                SplashAdState splashAdState = (SplashAdState) target;
                // Any exception from dismissing is swallowed, so the state reset below still runs.
                try {
                    Dialog dialog = splashAdState.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception unused) {
                }
                splashAdState.ad = null;
                splashAdState.isAdAvailable = true;
                Log.d("====Timeout", "Dismiss... ");
                // The flag is cleared before proceed is called, so the loader resumes only once
                // per pending timeout, even if the failure path also fires.
                if (splashAdState.isPendingTimeout) {
                    splashAdState.isPendingTimeout = false;
                    splashAdState.adLoader.proceed();
                }
                return;
            case 1:
                ((Function0) ((AdLoader) target).callback).invoke();
                if (AdManager.interstitialAd != null) {
                    AdManager.interstitialAd = null;
                }
                AdManager.interstitialShowing = false;
                return;
            default:
                Log.d("==TestAOA==", "onResume: true");
                // new Handler() uses the current thread's looper. The DelayedDismissTask with code
                // 3 therefore runs 200 ms later, after the reset below has finished.
                new Handler().postDelayed(new DelayedDismissTask(this, 3), 200);
                AppOpenUtils appOpenUtils = (AppOpenUtils) target;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Dismiss");
                try {
                    appOpenUtils.dialog.dismiss();
                    appOpenUtils.dialog = null;
                } catch (Exception unused2) {
                }
                appOpenUtils.appOpenAd = null;
                // isShowingAd is static, so clearing it affects every AppOpenUtils user. loadAd
                // then fetches the next app-open ad.
                AppOpenUtils.isShowingAd = false;
                appOpenUtils.loadAd();
                return;
        }
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                SplashAdState splashAdState = (SplashAdState) target;
                Intrinsics.checkNotNullParameter(adError, "p0");
                try {
                    Dialog dialog = splashAdState.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception unused) {
                }
                // On a failed show the splash ad reference is kept; only availability is restored.
                splashAdState.isAdAvailable = true;
                if (splashAdState.isPendingTimeout) {
                    splashAdState.isPendingTimeout = false;
                    AdLoader adLoader = splashAdState.adLoader;
                    Intrinsics.checkNotNullExpressionValue(adError.getMessage(), "getMessage(...)");
                    adLoader.proceed();
                    Log.d("====Timeout", "Failed... " + adError);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Intrinsics.checkNotNullExpressionValue(adError.getMessage(), "getMessage(...)");
                ((Function0) ((AdLoader) target).callback).invoke();
                AdManager.interstitialShowing = false;
                AdManager.interstitialShowing = false;
                if (AdManager.interstitialAd != null) {
                    AdManager.interstitialAd = null;
                }
                // The static ad is cleared first, then AdManager.reset() is called, as on a failed
                // interstitial load.
                AdManager.reset();
                Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
                Log.e("Admodfail", "errorCodeAds" + adError.getCause());
                return;
            default:
                AppOpenUtils appOpenUtils = (AppOpenUtils) target;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show false");
                try {
                    appOpenUtils.dialog.dismiss();
                    appOpenUtils.dialog = null;
                } catch (Exception unused2) {
                }
                // After a failed show, a new app-open ad is requested.
                appOpenUtils.loadAd();
                return;
        }
    }

    public final void onAdShowedFullScreenContent() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((SplashAdState) target).isAdAvailable = true;
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                Log.e("===onAdShowed", "onAdShowedFullScreenContent");
                // App-open ads are switched off on the shared instance while the interstitial
                // shows. A ShowAdTask with code 1 runs 800 ms later on the main thread.
                AppOpenUtils.getInstance().isEnabled = false;
                new Handler(Looper.getMainLooper()).postDelayed(new ShowAdTask(1), 800);
                return;
            default:
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show");
                // The ad is released as soon as it shows, so a later dismissal or failure finds no
                // ad to reuse and loadAd fetches a fresh one.
                AppOpenUtils.isShowingAd = true;
                ((AppOpenUtils) target).appOpenAd = null;
                return;
        }
    }
}

package com.brivebex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdManager;
import ads.FullScreenAdCallback;
import config.AdConfig;
import tracking.AdTracker;

/**
 * The app-open ad shown when the app comes back to the foreground, and its own load callback. It
 * waits while an interstitial is pending (interstitialPending) or up (isEnabled false).
 */
public final class AppOpenUtils extends AppOpenAd.AppOpenAdLoadCallback {
    public static final String AD_UNIT_ID = "ADMOB_AD_UNIT_ID_22";
    private static AppOpenUtils instance;
    public static boolean isShowingAd;
    /** True while an interstitial is pending. */
    public boolean interstitialPending;
    public boolean isEnabled = true;
    public AppOpenAd appOpenAd;
    public Dialog dialog;
    /** The application context, set by MyApplication; loads need it. */
    public Context context;

    public static AppOpenUtils getInstance() {
        if (instance == null) instance = new AppOpenUtils();
        return instance;
    }

    public void loadAd() {
        if (appOpenAd != null || context == null || !AdManager.isNetworkAvailable(context) || AdConfig.adsEnabled.equals("0")) return;
        AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), this);
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ad.setOnPaidEventListener(value -> AdTracker.logPaidEvent(ad, value, AD_UNIT_ID));
        appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("AppOpenManager", "onAdFailedToLoad: " + adError.getMessage());
    }

    /**
     * The app came back to the foreground with activity in front: shows the loaded ad there, or
     * loads one for the next time. The turn is skipped while an interstitial is pending or up, or
     * an app-open ad shows; a skipped turn clears the interstitial flags.
     */
    public void showAdIfAvailable(Activity activity) {
        if (interstitialPending || !isEnabled || isShowingAd) {
            interstitialPending = false;
            isEnabled = true;
        } else if (appOpenAd == null) {
            loadAd();
        } else {
            appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
            appOpenAd.show(activity);
        }
    }
}

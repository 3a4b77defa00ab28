package com.brivebex.ads;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdManager;
import config.AdConfig;
import tracking.AdTracker;

/**
 * The app-open ad shown on resume. It waits while an interstitial is pending (d) or up (isEnabled
 * false). Nothing registers it in this app.
 */
public final class AppOpenUtils {
    public static final String AD_UNIT_ID = "ADMOB_AD_UNIT_ID_22";
    private static AppOpenUtils instance;
    public static boolean isShowingAd;
    /** True while an interstitial is pending. */
    public boolean d;
    public boolean isEnabled = true;
    public AppOpenAd appOpenAd;
    public Dialog dialog;
    /** Set by whoever registers this; loads need it. */
    public Context context;

    public static AppOpenUtils getInstance() {
        if (instance == null) instance = new AppOpenUtils();
        return instance;
    }

    public static AppOpenUtils d() {
        return getInstance();
    }

    public void loadAd() {
        if (appOpenAd != null || context == null || !AdManager.isNetworkAvailable(context) || AdConfig.adsEnabled.equals("0")) return;
        AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setOnPaidEventListener(value -> AdTracker.logPaidEvent(ad, value, AD_UNIT_ID));
                appOpenAd = ad;
            }
        });
    }
}

/*
 * Mutable state for the splash screen's app-open ad, shared by the splash activity, its AdLoader
 * and variant 0 of FullScreenAdCallback.
 */
package ads;

import android.app.Dialog;

import com.valtavo.test.funny.filter.prank.ui.splash.SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import loader.AdLoader;

public final class SplashAdState {

    public final SplashActivity activity;

    public AppOpenAd ad;

    public Dialog dialog;

    public final AdLoader adLoader;

    public boolean isAdAvailable;
    public boolean isLoadable;
    public boolean isPendingTimeout;

    /**
     * All three flags start true. FullScreenAdCallback clears isPendingTimeout before it calls
     * adLoader.proceed.
     */
    public SplashAdState(SplashActivity activity, AdLoader adLoader) {
        this.activity = activity;
        this.adLoader = adLoader;
        this.isAdAvailable = true;
        this.isLoadable = true;
        this.isPendingTimeout = true;
    }
}

package com.valtavo.test.funny.filter.prank;

import state.AppState;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.brivebex.ads.AppOpenUtils;
import com.valtavo.test.funny.filter.prank.ui.splash.SplashActivity;

import prefs.LanguagePrefs;

import tracking.ActivityTracker;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /** Screens started and not yet stopped: the app is in the foreground while this is above 0. */
    private int startedActivities;
    private boolean recreating;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Adjust app token, read from a string resource.
        String appToken = this.getString(R.string.adjust_token);
        // Production environment; the SDK logs only warnings and above.
        AdjustConfig config = new AdjustConfig(this, appToken, "production");
        config.setLogLevel(LogLevel.WARN);
        Adjust.initSdk(config);
        Context applicationContext = this.getApplicationContext();
        LanguagePrefs.init(applicationContext);
        // The resume app-open ad gets the application context and its first load.
        AppOpenUtils.getInstance().context = applicationContext;
        AppOpenUtils.getInstance().loadAd();
        // Registers ActivityTracker (Adjust's resume and pause) and this object, so the callbacks
        // below run too.
        this.registerActivityLifecycleCallbacks(new ActivityTracker());
        this.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Hands each new activity to AppState.
        AppState.register(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.d("onActivityStarted", "onActivityStarted: "+activity);
        // The app comes back to the foreground: the resume app-open ad shows on this screen, but not on
        // the splash, which shows its own, nor on a screen that is only recreated.
        if (startedActivities++ == 0 && !recreating && !(activity instanceof SplashActivity)) {
            AppOpenUtils.getInstance().showAdIfAvailable(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivities--;
        recreating = activity.isChangingConfigurations();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}

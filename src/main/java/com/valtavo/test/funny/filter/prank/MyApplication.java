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

import prefs.LanguagePrefs;

import tracking.ActivityTracker;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Adjust app token, read from a string resource.
        String appToken = this.getString(2131886121);
        // Production environment; the SDK logs only warnings and above.
        AdjustConfig config = new AdjustConfig(this, appToken, "production");
        config.setLogLevel(LogLevel.WARN);
        Adjust.initSdk(config);
        Context applicationContext = this.getApplicationContext();
        LanguagePrefs.init(applicationContext);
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
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}

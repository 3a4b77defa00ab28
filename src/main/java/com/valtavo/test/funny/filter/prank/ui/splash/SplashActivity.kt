/*
 * Launch flow. initViews starts Firebase and fetches remote config, and onConfig copies the values
 * into AdConfig. It then either moves on at once, or initialises the ads SDK and runs an app-open
 * load alongside a timeout coroutine, both working on one SplashAdState. next() opens the language
 * screen and finishes.
 */
package com.valtavo.test.funny.filter.prank.ui.splash

import ads.AdManager
import ads.FullScreenAdCallback
import ads.InitListener
import ads.SplashAdState
import ads.awaitAdTimeout
import android.app.Dialog
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.TaskCallbacks
import app.ads.TaskCompleteListener
import app.ui.base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valtavo.test.funny.filter.prank.R
import com.valtavo.test.funny.filter.prank.ui.language.LanguageActivity
import config.AdConfig
import kotlinx.coroutines.launch
import loader.AdLoader
import remote.ConfigCallback
import tracking.AdTracker

/**
 * Launcher: fetches the ad config, shows the app-open ad when ads are on and the device is online,
 * then opens the language screen. It also starts the preload of the language screen's native ad.
 */
class SplashActivity : BaseActivity<ViewBinding>({ inflater ->
    ViewBinding { inflater.inflate(R.layout.activity_splash, null) }
}) {

    override fun initViews() {
        FirebaseApp.initializeApp(this)
        val config = FirebaseRemoteConfig.getInstance()
        // Each route into onConfig runs this first, so AdConfig holds the fetched values before
        // any flag is read.
        val apply = ConfigCallback { AdConfig.apply(config) }
        // A failed fetch leaves TaskCompleteListener silent, so the failure moves on by itself.
        config.setDefaultsAsync(AdConfig.defaults()).continueWithTask { config.fetchAndActivate() }
            .addOnCompleteListener { TaskCompleteListener({ onConfig(apply) }, 0).onComplete(it) }
            .addOnFailureListener { onConfig(apply) }
        config.addOnConfigUpdateListener(TaskCallbacks(config, apply))
    }

    private fun onConfig(apply: ConfigCallback) {
        apply.invoke()
        // With ads off or no network, the flow goes straight to the language screen, and the ads
        // SDK is not initialised on this path.
        if (AdConfig.adsEnabled == "0" || !AdManager.isNetworkAvailable(this)) return next()
        MobileAds.initialize(this, InitListener())
        if (AdConfig.languageNativeEnabled == "1") app.ads.AdManager.loadNative(this, app.ads.AdManager.nativeHolderA)
        // The loader carries next() as its callback, and proceed() below hands control to it.
        val state = SplashAdState(this, AdLoader({ next() }, 0))
        // Non-cancelable, so Back cannot skip the wait; the failure path below dismisses it.
        state.dialog = Dialog(this).apply {
            setContentView(R.layout.dialog_load_ads)
            setCancelable(false)
            show()
        }
        // Runs beside the load in lifecycleScope, so it is cancelled if the activity is destroyed.
        lifecycleScope.launch { awaitAdTimeout(state) }
        AppOpenAd.load(this, SPLASH_UNIT, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // isLoadable is a one-shot guard. The first of onAdLoaded and onAdFailedToLoad
                // clears it and acts, and any callback that finds it already false returns.
                if (!state.isLoadable) return
                state.isLoadable = false
                state.ad = ad
                ad.fullScreenContentCallback = FullScreenAdCallback(state, 0)
                ad.setOnPaidEventListener { AdTracker.logPaidEvent(ad, it, SPLASH_UNIT) }
                ad.show(this@SplashActivity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (!state.isLoadable) return
                state.isLoadable = false
                state.dialog?.dismiss()
                state.isPendingTimeout = false
                state.adLoader.proceed()
            }
        })
    }

    private fun next() {
        // finish() drops the splash from the back stack, so Back from the language screen does not
        // return here.
        startActivity(Intent(this, LanguageActivity::class.java).putExtra("fromSplash", true))
        finish()
    }

    companion object {
        const val SPLASH_UNIT = "ADMOB_AD_UNIT_ID_21"
    }
}

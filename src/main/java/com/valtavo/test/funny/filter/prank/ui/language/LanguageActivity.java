/*
 * Language list screen that also starts native ad loads for later screens. initViews reads the
 * saved index from LanguagePrefs and sets the buttons and ad by mode. It then resets
 * AdManager.introNativeLoaded and starts loads for holders C, D and E by digit of
 * languageNativeMode. It also preloads nativeHolderG directly with the Google Mobile Ads AdLoader,
 * and binds the list adapter and button listeners. onStart shows the native ad on each start
 * outside the splash mode.
 */
package com.valtavo.test.funny.filter.prank.ui.language;

import handlers.NativeLoadHandler;

import holder.NativeAdHolder;

import config.AdConfig;

import listeners.SelectionCallback;

import adcallbacks.LoadCallback;

import app.ads.AdManager;

import app.ui.base.BaseActivity;
import app.ui.base.LazyFactory;

import ads.NativeAdListener;

import bindings.LanguageBinding;

import languagescreen.LanguageAdapter;
import languagescreen.LanguageClickListener;
import languagescreen.LanguageLayout;

import prefs.LanguagePrefs;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.Lazy;

/**
 * Language picker with two modes chosen by isFromSplash(). One mode hides the back button and exits
 * the process on Back. The other shows both buttons and uses the default back handling.
 */
public final class LanguageActivity extends BaseActivity {

    /**
     * Kotlin's lazy computes the value once on first read and then keeps it, so the mode cannot
     * change while the activity lives.
     */
    public final Lazy fromSplashLazy = kotlin.LazyKt.lazy(new LazyFactory(this, 4));
    /**
     * -1 means no saved choice. In that case the list is not scrolled.
     */
    public int selectedIndex = -1;
    public LanguageAdapter adapter;

    public LanguageActivity() {
        super(LanguageLayout.inflater);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Only in the isFromSplash() mode does Back end the process, after the default back handling.
        if (isFromSplash()) {
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Outside the isFromSplash() mode, the native ad is shown on every start. In that mode,
        // initViews shows it instead.
        if (!isFromSplash() && AdConfig.languageNativeEnabled.equals("1")) {
            LanguageBinding binding = (LanguageBinding) getBinding();
            AdManager.showNative(this, AdManager.nativeHolderA, binding.nativeContainer);
        }
    }

    @Override
    public final void initViews() {
        int selected = LanguagePrefs.getSelectedIndex();
        selectedIndex = selected;

        // In this mode the confirm button is INVISIBLE, so it keeps its space, while the back
        // button is GONE. The ad is shown here with showNativeInFragment instead of in onStart.
        if (isFromSplash()) {
            LanguageBinding splashBinding = (LanguageBinding) getBinding();
            splashBinding.confirmButton.setVisibility(View.INVISIBLE);
            splashBinding.backButton.setVisibility(View.GONE);
            if (AdConfig.languageNativeEnabled.equals("1")) {
                LanguageBinding nativeBinding = (LanguageBinding) getBinding();
                AdManager.showNativeInFragment(this, nativeBinding.nativeContainer, AdManager.nativeHolderA);
            }
        } else {
            LanguageBinding viewBinding = (LanguageBinding) getBinding();
            viewBinding.confirmButton.setVisibility(View.VISIBLE);
            viewBinding.backButton.setVisibility(View.VISIBLE);
        }

        // IntroActivity reads this flag to decide on its ad pages, so clearing it before new loads
        // start keeps a value from an earlier load out of the next intro.
        AdManager.introNativeLoaded = false;
        // Each digit is checked on its own with contains. For example, "13" loads holders C and E,
        // and "0" loads none.
        if (AdConfig.languageNativeMode.contains("1")) {
            AdManager.loadNative(this, AdManager.nativeHolderC);
        }
        if (AdConfig.languageNativeMode.contains("2")) {
            AdManager.loadNative(this, AdManager.nativeHolderD);
        }
        if (AdConfig.languageNativeMode.contains("3")) {
            AdManager.loadNative(this, AdManager.nativeHolderE);
        }
        // Only the exact value "0" skips the preload. Values such as "1", "2" or "12" all run it.
        if (!AdConfig.nativeAdSetting.equals("0")) {
            // Preload the native ad unless it is already loaded
            NativeAdHolder holder = AdManager.nativeHolderG;
            // Loading needs adsEnabled other than "0", a network and testAdSeen false. If any of
            // these fails, nothing is loaded and the callback is not called.
            if (!AdConfig.adsEnabled.equals("0") && ads.AdManager.isNetworkAvailable(this) && !AdManager.testAdSeen) {
                LoadCallback callback = new LoadCallback(7);
                if (!ads.AdManager.isNetworkAvailable(this)) {
                    callback.onFailure("No internet");
                } else if ((NativeAd) holder.nativeAd != null) {
                    Log.d("===AdsLoadsNative", "Native not null");
                } else {
                    // Marks the holder busy before the request goes out. NativeLoadHandler and
                    // NativeAdListener both receive this same holder and callback.
                    holder.isLoading = true;
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false)
                            .setCustomControlsRequested(true).build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setMediaAspectRatio(4)
                            .setVideoOptions(videoOptions).build();
                    AdLoader.Builder builder = new AdLoader.Builder(this, (String) holder.adUnitId);
                    builder.withNativeAdOptions(adOptions);
                    builder.forNativeAd(new NativeLoadHandler(5, holder, callback));
                    builder.withAdListener(new NativeAdListener(holder, callback));
                    // No load starts when ads.AdManager.adRequest is null.
                    if (ads.AdManager.adRequest != null) {
                        AdLoader loader = builder.build();
                        AdRequest request = ads.AdManager.adRequest;
                        loader.loadAd(request);
                    }
                }
            }
        }

        LanguageBinding langBinding = (LanguageBinding) getBinding();
        // The adapter gets the saved index directly. Selection changes come back through a
        // SelectionCallback tied to this activity.
        adapter = new LanguageAdapter(this, selected, new SelectionCallback(this, 10));
        langBinding.languageList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = langBinding.languageList;
        recyclerView.setAdapter(adapter);
        // Scrolls so the saved choice is on screen, for example index 12 in a long list. It is
        // skipped when nothing was saved.
        if (selectedIndex != -1) {
            recyclerView.scrollToPosition(selectedIndex);
        }

        LanguageBinding clickBinding = (LanguageBinding) getBinding();
        clickBinding.confirmButton.setOnClickListener(new LanguageClickListener(this, 0));
        clickBinding.backButton.setOnClickListener(new LanguageClickListener(this, 1));
    }

    /**
     * Reads the Boolean held by fromSplashLazy. This single value picks the screen mode.
     */
    public final boolean isFromSplash() {
        return (Boolean) fromSplashLazy.getValue();
    }
}

/*
 * Static ad helpers built on shared static state. showBanner, showNative and showNativeInFragment
 * first put a shimmer placeholder in the container, then load or render the ad, and each call
 * overwrites the shared shimmer fields. InterstitialShowTask records the interstitial on screen in
 * interstitialAd and interstitialShowing. reset() clears those fields and the loading dialog, and
 * re-arms the AppOpenUtils singleton.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brivebex.ads.AppOpenUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valtavo.test.funny.filter.prank.R;

import holder.NativeAdHolder;
import kotlin.Unit;
import tracking.AdTracker;

/**
 * Low-level ad calls and the state that the ad callbacks share.
 */
public class AdManager {
    /** The interstitial being shown. */
    public static InterstitialAd interstitialAd;
    public static boolean interstitialShowing;
    /**
     * Milliseconds, read only when adRequest below is built at class load, so a later change
     * leaves that request's timeout as it was.
     */
    public static int timeoutMillis = 30000;
    /** Shared request with the HTTP timeout, built when this class loads (InitListener loads it at SDK init). */
    public static AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(timeoutMillis).build();
    public static Dialog loadingDialog;
    /** Banner and native placeholders. */
    public static ShimmerFrameLayout shimmerLayout, shimmer;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // The internet capability means the network claims internet access, which does not prove
        // that traffic gets through.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static AdSize adaptiveAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The adaptive API takes the width in dp: 1080 px at density 2.75 gives 392.7, which the
        // cast truncates to 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
    }

    /** Drops the interstitial state and lets the app-open ad run again. */
    public static void reset() {
        // Any exception from dismiss is swallowed, so the fields below are cleared in every case.
        try {
            if (loadingDialog != null) loadingDialog.dismiss();
        } catch (Exception ignored) {
        }
        loadingDialog = null;
        interstitialAd = null;
        interstitialShowing = false;
        // Clearing interstitialPending and setting isEnabled lets AppOpenUtils.showAdIfAvailable
        // show or load its ad on the next foreground turn instead of skipping it.
        AppOpenUtils utils = AppOpenUtils.getInstance();
        utils.interstitialPending = false;
        utils.isEnabled = true;
    }

    /** An adaptive banner behind a shimmer placeholder. */
    public static void showBanner(Activity activity, String adUnitId, FrameLayout container, BannerCallback callback) {
        View placeholder = activity.getLayoutInflater().inflate(R.layout.layout_shimmer, container, false);
        shimmerLayout = placeholder.findViewById(R.id.shimmer_layout);
        shimmerLayout.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adaptiveAdSize(activity));
        // Empties the container so that it ends with the placeholder at index 0 and the AdView
        // drawn above it at index 1.
        container.removeAllViews();
        container.addView(placeholder, 0);
        container.addView(adView, 1);
        adView.setAdListener(new BannerAdListener(container, placeholder, callback));
        adView.setOnPaidEventListener(value -> AdTracker.logPaidEvent(adView, value, adUnitId));
        // A fresh request is built here, not the shared adRequest, so timeoutMillis does not apply
        // to banners.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the holder's ad, or loads one, in layoutId behind a shimmer placeholder. */
    public static void showNative(Activity activity, NativeAdHolder holder, FrameLayout container, int layoutId, BannerSize size, ErrorCallback callback) {
        ShimmerFrameLayout placeholder = addPlaceholder(activity, container);
        // Paid events are logged under the holder's unit id. The lambda returns Unit.INSTANCE
        // because the listener takes a Kotlin function.
        NativeAdLoadListener listener = new NativeAdLoadListener(callback, activity, layoutId, size, placeholder, container, value -> {
            AdTracker.logPaidEvent(holder, value, holder.adUnitId);
            return Unit.INSTANCE;
        });
        // A preloaded ad is rendered at once through the same listener, with no new request.
        if (holder.nativeAd != null) {
            listener.onNativeAdLoaded(holder.nativeAd);
            return;
        }
        new AdLoader.Builder(activity, holder.adUnitId).forNativeAd(listener)
                .withAdListener(new ShimmerAdListener(placeholder, container, holder, callback))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /** Shows the holder's ad, or waits for the holder's load to end. */
    public static void showNativeInFragment(int layoutId, NativeAdHolder holder, AdEventListener callback, FragmentActivity activity, ViewGroup container) {
        AdLoadedHandler handler = new AdLoadedHandler(layoutId, holder, callback, activity, container);
        // While the preload runs, a shimmer shows, and the handler fires when the holder's
        // liveData emits. The observer is bound to the activity's lifecycle.
        if (holder.isLoading) {
            addPlaceholder(activity, container);
            holder.liveData.observe(activity, new LiveDataObserver(handler));
        } else {
            // The handler gets whatever the holder holds, which is null if no ad was stored.
            handler.invoke(holder.nativeAd);
        }
    }

    /**
     * Unlike showBanner, this leaves the placeholder as the container's only child, and it stores
     * the placeholder's shimmer in the shared shimmer field.
     */
    private static ShimmerFrameLayout addPlaceholder(Activity activity, ViewGroup container) {
        View placeholder = activity.getLayoutInflater().inflate(R.layout.ad_placeholder, container, false);
        shimmer = placeholder.findViewById(R.id.shimmer);
        shimmer.startShimmer();
        container.removeAllViews();
        container.addView(placeholder);
        return shimmer;
    }
}

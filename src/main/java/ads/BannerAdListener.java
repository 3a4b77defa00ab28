/*
 * Handles a banner load result by clearing the loading UI and then reporting to a BannerCallback.
 * On both outcomes it stops AdManager's shared shimmer when present and removes the placeholder
 * from the container before the callback runs. The callback therefore always sees the container
 * without the placeholder. On failure it logs the error and passes its message to onError. Clicks,
 * closes and opens do nothing.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final FrameLayout container;
    public final View placeholder;
    public final BannerCallback callback;

    public BannerAdListener(FrameLayout container, View placeholder, BannerCallback callback) {
        this.container = container;
        this.placeholder = placeholder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        ShimmerFrameLayout sl = AdManager.shimmerLayout;
        if (sl != null) sl.stopShimmer();
        container.removeView(placeholder);
        callback.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e(" Admod", "failloadbanner" + adError.getMessage());
        ShimmerFrameLayout sl = AdManager.shimmerLayout;
        if (sl != null) sl.stopShimmer();
        container.removeView(placeholder);
        // The message is null-checked before it reaches onError, which takes a non-null String.
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        callback.onError(message);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }
}

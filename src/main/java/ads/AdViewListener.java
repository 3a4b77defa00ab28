/*
 * Reacts to a banner AdView's load result by swapping the loading placeholder for the ad, or by
 * hiding the slot. On load it attaches a paid-event listener to the holder's AdView and stops
 * AdManager's shared shimmer. It then removes the placeholder and sets the view holder's ad
 * container to the AdSize height in pixels. On failure it logs the error, stops the shimmer,
 * removes the placeholder and hides both the ad container and the divider. Clicks, closes and
 * opens are ignored.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import tasks.PaidEventTask;
import banner.BannerViewHolder;
import banners.BannerHolder;
import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewListener extends AdListener {
    public final AdSize adSize;
    public final BannerViewHolder viewHolder;
    public final FrameLayout container;
    public final BannerHolder bannerHolder;
    public final View loadingView;

    public AdViewListener(BannerHolder bannerHolder, FrameLayout container, View loadingView, BannerViewHolder viewHolder, AdSize adSize) {
        this.bannerHolder = bannerHolder;
        this.container = container;
        this.loadingView = loadingView;
        this.viewHolder = viewHolder;
        this.adSize = adSize;
    }

    @Override
    public void onAdLoaded() {
        BannerHolder bannerAdHolder = bannerHolder;
        // The holder keeps its view untyped. A null view only skips the paid-event hookup, and the
        // layout work below still runs.
        AdView adView = (AdView) bannerAdHolder.adView;
        if (adView != null) {
            adView.setOnPaidEventListener(new PaidEventTask(bannerAdHolder, 9));
        }
        // The shimmer is a static shared with other listeners and may be null, so it is checked
        // before stopping.
        ShimmerFrameLayout sl = AdManager.shimmerLayout;
        if (sl != null) sl.stopShimmer();
        container.removeView(loadingView);
        View bannerContainer = (FrameLayout) viewHolder.adContainer;
        ViewGroup.LayoutParams layoutParams = bannerContainer.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // The height comes from the requested AdSize in dp, converted with the activity's density.
        // For example, a 50 dp banner on a density-3 screen gives 150 px.
        layoutParams.height = adSize.getHeightInPixels((BaseActivity) viewHolder.activity);
        bannerContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e(" Admod", "failloadbanner" + adError.getMessage());
        ShimmerFrameLayout sl = AdManager.shimmerLayout;
        if (sl != null) sl.stopShimmer();
        container.removeView(loadingView);
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        ((FrameLayout) viewHolder.adContainer).setVisibility(View.GONE);
        ((View) viewHolder.divider).setVisibility(View.GONE);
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

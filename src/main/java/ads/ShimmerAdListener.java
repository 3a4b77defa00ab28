/*
 * Cleans up a native ad slot after a failed load. It logs the error, stops the slot's own shimmer,
 * empties the ad container, clears the holder's loading flag and reports the message to the
 * ErrorCallback. Only the failure event is handled; other events keep AdListener's defaults.
 */
package ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import holder.NativeAdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerAdListener extends AdListener {
    public final FrameLayout adContainer;
    public final ErrorCallback errorCallback;
    public final NativeAdHolder holder;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerAdListener(ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, NativeAdHolder holder, ErrorCallback errorCallback) {
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.holder = holder;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
        Log.e("Admodfail", "errorCodeAds" + adError.getCause());
        shimmerLayout.stopShimmer();
        // Any exception from clearing the container is swallowed, so the flag reset and the error
        // report still happen.
        try {
            adContainer.removeAllViews();
        } catch (Exception unused) {
        }
        // The holder's ad and LiveData are left as they are; only the loading flag is reset.
        holder.isLoading = false;
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        errorCallback.onError(message);
    }
}

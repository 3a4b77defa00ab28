/*
 * Handles a native ad load failure by logging it and resetting the NativeAdHolder. The ad is
 * dropped, loading is cleared and the holder's LiveData is set to null, so observers see no ad.
 * Other events keep AdListener's defaults.
 */
package ads;

import android.util.Log;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import holder.NativeAdHolder;
import adcallbacks.LoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    public final NativeAdHolder holder;

    public NativeAdListener(NativeAdHolder holder, LoadCallback parent) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
        Log.e("Admodfail", "errorCodeAds" + adError.getCause());
        // The holder is reset before setValue notifies observers, so they never see a stale ad or
        // a loading flag still set.
        holder.nativeAd = null;
        holder.isLoading = false;
        holder.liveData.setValue(null);
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
    }
}

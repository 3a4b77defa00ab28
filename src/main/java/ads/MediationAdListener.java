/*
 * Serves two roles chosen by constructor. With a NativeAdHolder and an ErrorCallback (variant 0)
 * it records native load failures. With a mediation adapter and a MediationNativeListener (variant
 * 1) it relays ad events to that listener, naming the adapter as source. In variant 0 only the
 * failure handler does work; other events fall back to AdListener's defaults. Variant 1 reports
 * loads through zza rather than onAdLoaded. zza, zzb and zzc cast to the mediation types whatever
 * the variant, so they need variant 1.
 */
package ads;

import android.util.Log;


import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbgr;

import holder.NativeAdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MediationAdListener extends AdListener implements zzi, zzg, zzf {
    // 0: app native ad holder, 1: mediation adapter forwarding to MediationNativeListener
    public final int variant;
    /**
     * The adapter in variant 1, the NativeAdHolder in variant 0.
     */
    public final Object owner;
    /**
     * The MediationNativeListener in variant 1, the ErrorCallback in variant 0.
     */
    public final Object listener;

    public MediationAdListener(AbstractAdViewAdapter adapter, MediationNativeListener mediationListener) {
        this.variant = 1;
        this.owner = adapter;
        this.listener = mediationListener;
    }

    public MediationAdListener(NativeAdHolder holder, ErrorCallback errorListener) {
        this.variant = 0;
        this.owner = holder;
        this.listener = errorListener;
    }

    private final void clearState() {
    }

    /**
     * Variant 1 forwards the event with the adapter as source; any other variant keeps
     * AdListener's default.
     */
    public final void onAdClicked() {
        switch (this.variant) {
            case 1:
                ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    public final void onAdClosed() {
        switch (this.variant) {
            case 1:
                ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                Log.e("Admodfail", "onAdFailedToLoad" + loadAdError.getMessage());
                Log.e("Admodfail", "errorCodeAds" + loadAdError.getCause());
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.owner;
                // The holder is reset before the LiveData update, so observers receive null with
                // loading already false.
                nativeAdHolder.nativeAd = null;
                nativeAdHolder.isLoading = false;
                // LiveData.setValue must be called on the main thread, so this path relies on
                // callbacks arriving there.
                nativeAdHolder.liveData.setValue(null);
                ((ErrorCallback) this.listener).onError("errorId2_" + loadAdError.getMessage());
                return;
            default:
                ((MediationNativeListener) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) this.owner, loadAdError);
                return;
        }
    }

    public final void onAdImpression() {
        switch (this.variant) {
            case 1:
                ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    public final void onAdLoaded() {
        switch (this.variant) {
            case 1:
                // Variant 1 ignores this event; loaded native ads reach the listener only through
                // zza.
                return;
            default:
                super.onAdLoaded();
                return;
        }
    }

    public final void onAdOpened() {
        switch (this.variant) {
            case 1:
                ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    /**
     * Copies the ad's assets into a new mapper and sets impression and click handling as
     * overridden, so the mapper is expected to record impressions and handle clicks itself rather
     * than the SDK. The mapper then goes to the listener's onAdLoaded with the adapter as source.
     */
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper();
        mapper.setHeadline(unifiedNativeAd.zzh());
        mapper.setImages(unifiedNativeAd.zzk());
        mapper.setBody(unifiedNativeAd.zzf());
        mapper.setIcon(unifiedNativeAd.zzb());
        mapper.setCallToAction(unifiedNativeAd.zzg());
        mapper.setAdvertiser(unifiedNativeAd.zze());
        mapper.setStarRating(unifiedNativeAd.zzc());
        mapper.setStore(unifiedNativeAd.zzj());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzd(unifiedNativeAd.zzd());
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.owner, mapper);
    }

    /**
     * Passes the custom-format ad and the asset name straight to the listener, with the adapter as
     * source.
     */
    public final void zzb(zzbgr customFormatAd, String assetName) {
        ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.owner, customFormatAd, assetName);
    }

    public final void zzc(zzbgr customFormatAd) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.owner, customFormatAd);
    }
}

// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * A loaded native ad in the mediation form; its assets under the SDK's internal names.
 */
public abstract class UnifiedNativeAd {
    /** Mediation extra for the mapper's zze. */
    public abstract Object zza();

    /** Icon. */
    public abstract NativeAd.Image zzb();

    /** Star rating. */
    public abstract Double zzc();

    /** Media content for the mapper's zzd. */
    public abstract Object zzd();

    /** Advertiser. */
    public abstract String zze();

    /** Body. */
    public abstract String zzf();

    /** Call to action. */
    public abstract String zzg();

    /** Headline. */
    public abstract String zzh();

    /** Price. */
    public abstract String zzi();

    /** Store. */
    public abstract String zzj();

    /** Images. */
    public abstract List<NativeAd.Image> zzk();
}

package holder;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One native ad slot: its unit, the ad once loaded, and a LiveData that announces the load's end
 * (the ad, or null on failure).
 */
public final class NativeAdHolder {
    public final String adUnitId;
    public boolean isLoading;
    public NativeAd nativeAd;
    public final MutableLiveData<NativeAd> liveData = new MutableLiveData<>();

    public NativeAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

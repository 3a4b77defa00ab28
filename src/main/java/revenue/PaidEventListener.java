package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.ErrorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a shown native ad's paid event to callback, which reports it with the ad's unit (not known here).
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final ErrorCallback errorCallback;
    public final Function1<AdValue, Unit> callback;
    public final NativeAd nativeAd;

    public PaidEventListener(ErrorCallback errorCallback, Function1<AdValue, Unit> callback, NativeAd nativeAd) {
        this.errorCallback = errorCallback;
        this.callback = callback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        if (callback != null) callback.invoke(adValue);
    }
}

package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.ErrorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tracking.AdTracker;

/**
 * Reports a shown native ad's paid event (its unit is not known here), then calls callback if set.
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
        AdTracker.logPaidEvent(nativeAd, adValue, null);
        if (callback != null) callback.invoke(adValue);
    }
}

package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import holder.NativeAdHolder;

/**
 * The native calls of AdManager under the names the done screen uses.
 */
public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static boolean canShowNative(Activity activity) {
        return AdManager.isNetworkAvailable(activity);
    }

    public static void loadNativeAd(Activity activity, NativeAdHolder holder, FrameLayout container, int layoutId, BannerSize size, ErrorCallback callback) {
        AdManager.showNative(activity, holder, container, layoutId, size, callback);
    }
}

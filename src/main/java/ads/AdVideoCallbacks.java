package ads;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * Video callbacks of a bound native ad.
 */
public class AdVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        Log.d("NativeAdBinder", "Video ended");
    }
}

package ads;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * Video callbacks of a minimally bound native ad.
 */
public final class MinimalVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        Log.d("NativeAdBinder", "Video ended");
    }
}

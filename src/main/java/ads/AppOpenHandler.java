package ads;

import android.os.Handler;
import android.os.Message;

import com.brivebex.ads.AppOpenUtils;

/**
 * Handles no message. Returning false leaves every message to the Handler's own
 * handleMessage.
 */
public final class AppOpenHandler implements Handler.Callback {
    public final AppOpenUtils utils;

    public AppOpenHandler(AppOpenUtils appOpenUtils) {
        this.utils = appOpenUtils;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        return false;
    }
}

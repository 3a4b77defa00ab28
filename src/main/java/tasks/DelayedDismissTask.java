/*
 * Reads the dialog from the callback's target, cast to AppOpenUtils, and dismisses it only if it
 * exists and is still showing. Any exception thrown by the check or the dismiss is caught, so run
 * never throws from that step.
 */
package tasks;

import android.app.Dialog;

import ads.FullScreenAdCallback;

import com.brivebex.ads.AppOpenUtils;

/**
 * Closes the app-open ad's dialog after the ad is dismissed.
 */
public final class DelayedDismissTask implements Runnable {
    public final FullScreenAdCallback callback;
    public final int kind;

    public DelayedDismissTask(FullScreenAdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Dialog dialog = ((AppOpenUtils) callback.target).dialog;
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}

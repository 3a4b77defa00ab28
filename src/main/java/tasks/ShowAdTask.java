package tasks;

import android.app.Dialog;

import ads.AdManager;

/**
 * Closes the interstitial's loading dialog once the ad is up.
 */
public final class ShowAdTask implements Runnable {
    public final int kind;

    public ShowAdTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Dialog dialog = AdManager.loadingDialog;
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) {
        }
        AdManager.loadingDialog = null;
    }
}

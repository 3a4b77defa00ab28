/*
 * Ad event listener tied to one container view. A load makes the container visible, and a failure
 * sets it to GONE so it takes no space in the layout. Paid, click and close events change nothing
 * here.
 */
package viewcallbacks;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdValue;

import ads.AdEventListener;

/**
 * Shows the container when its native ad loads and hides it when the load fails.
 */
public final class GroupCallback implements AdEventListener {
    public final ViewGroup container;
    public final int kind;

    public GroupCallback(ViewGroup container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed() {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onPaidEvent(AdValue adValue, String adUnitId) {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onClosed() {
    }
}

package container;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the ad container once its native ad is in.
 */
public final class AdContainerController {
    public final ViewGroup container;

    public AdContainerController(ViewGroup container) {
        this.container = container;
    }

    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    public void onAdDisplayed() {
        container.setVisibility(View.VISIBLE);
    }
}

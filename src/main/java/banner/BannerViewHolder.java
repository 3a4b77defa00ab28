/*
 * Immutable bundle of an ad container, its activity, a divider view and an int kind, all fixed in
 * the constructor for whoever handles the load.
 */
package banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The views of one collapsible banner load.
 */
public final class BannerViewHolder {
    public final FrameLayout adContainer;
    public final Activity activity;
    public final View divider;
    public final int kind;

    public BannerViewHolder(FrameLayout adContainer, Activity activity, View divider, int kind) {
        this.adContainer = adContainer;
        this.activity = activity;
        this.divider = divider;
        this.kind = kind;
    }
}

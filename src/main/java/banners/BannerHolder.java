package banners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import ads.BannerCallback;

/**
 * A banner slot (unit and its AdView), or the callback of one banner load that shows or hides
 * the container and its divider.
 */
public final class BannerHolder implements BannerCallback {
    public String adUnitId;
    public AdView adView;
    public final FrameLayout container;
    public final View divider;
    public final int kind;

    public BannerHolder(int kind, boolean unused) {
        this(null, unused, null, kind);
    }

    public BannerHolder(FrameLayout container, boolean unused, View divider, int kind) {
        this.container = container;
        this.divider = divider;
        this.kind = kind;
    }

    @Override
    public void onLoaded() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        setVisibility(View.GONE);
    }

    private void setVisibility(int visibility) {
        if (container != null) container.setVisibility(visibility);
        if (divider != null) divider.setVisibility(visibility);
    }
}

/*
 * Inflates layout_small_native_ad and keeps its root, the badge text and the ad container frame,
 * which are found by id after inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout layout_small_native_ad.
 */
public final class NativeAdBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView button;
    public final FrameLayout adContainer;

    /**
     * Field button is bound to id tvAdBadge and adContainer to id vAdContainer, as inflate shows.
     */
    public NativeAdBinding(ConstraintLayout root, TextView button, FrameLayout adContainer) {
        this.root = root;
        this.button = button;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        // Parentless inflation, so the root's layout_ attributes are ignored until the view is
        // added to a parent.
        View v = inflater.inflate(R.layout.layout_small_native_ad, null, false);
        // The root must be a ConstraintLayout or the cast throws; a missing id leaves that field
        // null.
        return new NativeAdBinding((ConstraintLayout) v, v.findViewById(R.id.tvAdBadge), v.findViewById(R.id.vAdContainer));
    }
}

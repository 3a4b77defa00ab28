/*
 * Binds the home layout. inflate builds the view tree with no parent, and the constructor looks up
 * the start and settings buttons and the banner and native views once, so callers read fields
 * instead of calling findViewById.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout activity_home.
 */
public final class HomeBinding implements ViewBinding {

    public final View root;
    public final View startButton;
    public final View settingsButton;
    public final FrameLayout bannerContainer;
    public final View bannerView;
    public final FrameLayout nativeContainer;

    public HomeBinding(View root) {
        this.root = root;
        startButton = root.findViewById(R.id.startButton);
        settingsButton = root.findViewById(R.id.settingsButton);
        // findViewById returns null for an id the layout lacks, and the field then stays null.
        bannerContainer = root.findViewById(R.id.bannerContainer);
        bannerView = root.findViewById(R.id.bannerView);
        nativeContainer = root.findViewById(R.id.nativeContainer);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false creates no parent layout params for the root; the
        // caller attaches it itself.
        return new HomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }
}

/*
 * Binds the permission layout. The constructor finds two status icons, the continue button and the
 * native ad container in the inflated tree, and inflate creates that tree detached from any
 * parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout activity_permission.
 */
public final class PermissionBinding implements ViewBinding {

    public final View root;
    public final ImageView firstStatusIcon;
    public final ImageView secondStatusIcon;
    public final View continueButton;
    public final FrameLayout nativeContainer;

    public PermissionBinding(View root) {
        this.root = root;
        // Each lookup runs once at construction; an id the layout lacks leaves its field null.
        firstStatusIcon = root.findViewById(R.id.firstStatusIcon);
        secondStatusIcon = root.findViewById(R.id.secondStatusIcon);
        continueButton = root.findViewById(R.id.continueButton);
        nativeContainer = root.findViewById(R.id.nativeContainer);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PermissionBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached, so the caller must add it to a window or parent.
        return new PermissionBinding(inflater.inflate(R.layout.activity_permission, null, false));
    }
}

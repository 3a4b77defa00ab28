/*
 * Binds the settings layout. inflate creates it detached, and the constructor resolves the back,
 * rate, share and privacy buttons once into final fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout activity_setting.
 */
public final class SettingBinding implements ViewBinding {

    public final View root;
    public final View backButton;
    public final View rateButton;
    public final View shareButton;
    public final View privacyButton;

    public SettingBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        rateButton = root.findViewById(R.id.rateButton);
        shareButton = root.findViewById(R.id.shareButton);
        privacyButton = root.findViewById(R.id.privacyButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // Passing no parent leaves attaching the root to the caller, for example as the activity's
        // content view.
        return new SettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }
}

/*
 * Dialog built on BaseDialog with the rationale binding. The settings button opens this app's
 * details page in system settings and closes the dialog; cancel only closes it. createBinding
 * supplies the inflated binding, and setupViews wires both buttons through getBinding.
 */
package dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ui.base.BaseDialog;

import databinding.RationaleDialogBinding;

/**
 * Shown after a permanent permission denial: offers the app's system settings page.
 */
public final class RationaleDialog extends BaseDialog<RationaleDialogBinding> {

    /**
     * Used to start the settings screen and to read the package name.
     */
    private final Activity activity;

    public RationaleDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public RationaleDialogBinding createBinding() {
        return RationaleDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        getBinding().settingsButton.setOnClickListener(v -> {
            // Uri.fromParts builds a package: URI with this app's name, which the details-settings
            // action needs in order to open this app's page.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            // Closes after starting settings, so returning from settings shows the screen without
            // the dialog.
            dismissSafely();
        });
        getBinding().cancelButton.setOnClickListener(v -> dismissSafely());
    }
}

/*
 * Inflates layout dialog_rationale and keeps its root together with the settings and cancel
 * buttons, found by id right after inflation, for RationaleDialog to wire up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout dialog_rationale.
 */
public final class RationaleDialogBinding implements ViewBinding {

    public final FrameLayout root;
    public final TextView settingsButton;
    public final TextView cancelButton;

    /**
     * Stores the three views as given; this class checks none of them.
     */
    public RationaleDialogBinding(FrameLayout root, TextView settingsButton, TextView cancelButton) {
        this.root = root;
        this.settingsButton = settingsButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static RationaleDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied here.
        View v = inflater.inflate(R.layout.dialog_rationale, null, false);
        // The layout root must be a FrameLayout or the cast throws; an id that is not found leaves
        // its field null.
        return new RationaleDialogBinding((FrameLayout) v, v.findViewById(R.id.settingsButton), v.findViewById(R.id.cancelButton));
    }
}

/*
 * Inflates layout dialog_exit and keeps its root along with the exit and cancel buttons, which are
 * found by id right after inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valtavo.test.funny.filter.prank.R;

/**
 * View binding for layout dialog_exit.
 */
public final class ExitDialogBinding implements ViewBinding {

    public final FrameLayout root;
    public final TextView exitButton;
    public final TextView cancelButton;

    public ExitDialogBinding(FrameLayout root, TextView exitButton, TextView cancelButton) {
        this.root = root;
        this.exitButton = exitButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the XML root are not applied at this
     * point.
     */
    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_exit, null, false);
        // The cast requires the layout's root to be a FrameLayout. findViewById returns null for
        // an absent id, and that null is stored as is.
        return new ExitDialogBinding((FrameLayout) v, v.findViewById(R.id.exitButton), v.findViewById(R.id.cancelButton));
    }
}

package app.ui.popup;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A popup of one window shown against an anchor.
 */
public class AlertPopup {
    public final ListPopupWindow dialog;
    public View anchor;

    public AlertPopup(ListPopupWindow dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

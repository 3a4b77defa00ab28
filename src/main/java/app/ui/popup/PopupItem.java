package app.ui.popup;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * One window of a cascading popup.
 */
public final class PopupItem {
    public final ListPopupWindow dialog;

    public PopupItem(ListPopupWindow dialog) {
        this.dialog = dialog;
    }
}

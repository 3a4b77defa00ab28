package app.ui.popup;

import android.view.View;

import java.util.ArrayList;

/**
 * A cascading popup: a stack of PopupItem windows, the root first, shown against an anchor.
 */
public class ListPopup {
    public final ArrayList items = new ArrayList();
    public View anchor;

    public boolean isShowing() {
        return items.size() > 0 && ((PopupItem) items.get(0)).dialog.isShowing();
    }

    // Closes the windows, the last opened first.
    public void dismiss() {
        for (int i = items.size() - 1; i >= 0; i--) {
            ((PopupItem) items.get(i)).dialog.dismiss();
        }
    }
}

package app.ui.menu;

import android.content.Context;
import android.widget.Spinner;

/**
 * A spinner whose dropdown is a MenuPopup anchored to it.
 */
public class SpinnerPopup extends Spinner {
    public final MenuPopup popupHelper;

    public SpinnerPopup(Context context) {
        super(context);
        popupHelper = new MenuPopup(context);
        popupHelper.anchorView = this;
    }

    public MenuPopup getInternalPopup() {
        return popupHelper;
    }
}

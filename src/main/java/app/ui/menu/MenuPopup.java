package app.ui.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A dropdown that follows its anchor view.
 */
public class MenuPopup extends ListPopupWindow {
    public View anchorView;
    public final Rect visibleRect = new Rect();

    public MenuPopup(Context context) {
        super(context);
    }

    // Re-anchors the dropdown and gives it the anchor's width.
    public void updatePosition() {
        setAnchorView(anchorView);
        setWidth(anchorView.getWidth());
    }

    // Opens the dropdown with the given text direction and alignment on its list.
    public void applyTextLayout(int textDirection, int textAlignment) {
        updatePosition();
        show();
        getListView().setTextDirection(textDirection);
        getListView().setTextAlignment(textAlignment);
    }
}

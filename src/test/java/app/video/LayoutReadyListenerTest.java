/*
 * Checks LayoutReadyListener's global-layout handling for several popup types, chosen by a kind
 * number. Anchored popups re-show while their anchor is shown and are dismissed without one. The
 * dropdown follows an attached anchor, and a spinner opens its dropdown. The shared window() fake
 * and counters stand in for real windows so only show and dismiss calls are observed.
 */
package app.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ListPopupWindow;

import app.ui.menu.MenuPopup;
import app.ui.menu.SpinnerPopup;
import app.ui.popup.AlertPopup;
import app.ui.popup.ListPopup;
import app.ui.popup.PopupItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutReadyListenerTest {
    final Activity act = Robolectric.setupActivity(Activity.class);
    int shows, dismissals;

    /**
     * A ListPopupWindow that always reports showing and only counts show and dismiss.
     */
    ListPopupWindow window() {
        return new ListPopupWindow(act) {
            public boolean isShowing() {
                return true;
            }

            public void show() {
                shows++;
            }

            public void dismiss() {
                dismissals++;
            }
        };
    }

    @Test
    public void menuPopupsReshowWhileAnchorShownElseDismiss() {
        // An anchor that reports shown even though it is never attached.
        View anchor = new View(act) {
            public boolean isShown() {
                return true;
            }
        };
        AlertPopup a = new AlertPopup(window());
        ListPopup l = new ListPopup();
        l.items.add(new PopupItem(window()));
        l.items.add(new PopupItem(window()));
        a.anchor = l.anchor = anchor;
        new LayoutReadyListener(a, 3).onGlobalLayout();
        new LayoutReadyListener(l, 2).onGlobalLayout();
        // AlertPopup re-shows its one window and ListPopup each of its two item windows: 3 shows.
        assertEquals(3, shows);
        a.anchor = l.anchor = null;
        new LayoutReadyListener(a, 3).onGlobalLayout();
        new LayoutReadyListener(l, 2).onGlobalLayout();
        // With no anchor, the same three windows are dismissed.
        assertEquals(3, dismissals);
    }

    @Test
    public void dropdownFollowsAttachedAnchorElseDismisses() {
        MenuPopup p = new MenuPopup(act) {
            public void show() {
                shows++;
            }

            public void dismiss() {
                dismissals++;
            }
        };
        p.anchorView = new View(act);
        // The anchor is not attached to a window yet, so the listener dismisses.
        new LayoutReadyListener(p, 5).onGlobalLayout();
        assertEquals(1, dismissals);
        // Once the anchor is attached at width 100 and laid out, the listener shows the popup,
        // sizes it to the anchor's width and anchors it there.
        act.setContentView(p.anchorView, new ViewGroup.LayoutParams(100, 50));
        shadowOf(Looper.getMainLooper()).idle();
        new LayoutReadyListener(p, 5).onGlobalLayout();
        assertEquals(1, shows);
        assertEquals(100, p.getWidth());
        assertSame(p.anchorView, p.getAnchorView());
    }

    @Test
    public void spinnerOpensItsDropdownOnLayout() {
        SpinnerPopup spinner = new SpinnerPopup(act);
        act.setContentView(spinner, new ViewGroup.LayoutParams(100, 50));
        shadowOf(Looper.getMainLooper()).idle();
        // Kind 4 on a laid-out spinner opens its internal popup.
        new LayoutReadyListener(spinner, 4).onGlobalLayout();
        assertTrue(spinner.getInternalPopup().isShowing());
    }
}

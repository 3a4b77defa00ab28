/*
 * Runs one of six reactions after a view tree finishes a layout pass, chosen by kind for the
 * target passed in. Kinds 0 and 1 remove themselves at once and attach a PreviewPreparedListener
 * to the preview or done screen's video, so playback starts when it is prepared. Kinds 2 and 3
 * re-show a non-modal popup, or dismiss it when its anchor is gone. Kind 4 pushes text layout into
 * a spinner's popup and removes itself, and any other kind repositions or dismisses a menu popup.
 * Kinds 2, 3 and the default stay registered, so they run after every layout pass.
 */
package app.video;

import androidx.appcompat.widget.ListPopupWindow;
import app.ui.menu.MenuPopup;
import app.ui.menu.SpinnerPopup;
import app.ui.popup.AlertPopup;
import app.ui.popup.ListPopup;
import app.ui.popup.PopupItem;

import com.valtavo.test.funny.filter.prank.ui.VideoPreviewActivity;
import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
   // selects how the target object is treated once layout completes
   public final int kind;
   /**
    * Cast in onGlobalLayout to the type that matches kind; a mismatched pair throws
    * ClassCastException.
    */
   public final Object target;

   public LayoutReadyListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            VideoPreviewActivity preview = (VideoPreviewActivity) target;
            // Removing the listener first makes this one-shot, so the prepared listener is
            // attached only after the first layout.
            preview.getVideoView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            preview.getVideoView().setOnPreparedListener(new PreviewPreparedListener(preview, 0));
            return;
         }
         case 1: {
            DoneActivity done = (DoneActivity) target;
            done.getVideoView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            done.getVideoView().setOnPreparedListener(new PreviewPreparedListener(done, 1));
            return;
         }
         case 2: {
            ListPopup listPopup = (ListPopup) target;
            if (listPopup.isShowing()) {
               ArrayList items = listPopup.items;
               // The first item's modal flag stands for the whole list. An empty list shows
               // nothing.
               if (items.size() > 0 && !((PopupItem) items.get(0)).dialog.isModal()) {
                  View anchor = listPopup.anchor;
                  // A null or hidden anchor leaves the popup nothing to sit against, so it is
                  // dismissed instead of re-shown.
                  if (anchor == null || !anchor.isShown()) {
                     listPopup.dismiss();
                     return;
                  }

                  for (PopupItem item : (ArrayList<PopupItem>) items) {
                     // Calling show on a ListPopupWindow that is already showing updates it in
                     // place, so every item follows the new layout.
                     item.dialog.show();
                  }
               }
            }

            return;
         }
         case 3: {
            AlertPopup alertPopup = (AlertPopup) target;
            if (alertPopup.isShowing()) {
               ListPopupWindow dialog = alertPopup.dialog;
               if (!dialog.isModal()) {
                  View anchor = alertPopup.anchor;
                  if (anchor == null || !anchor.isShown()) {
                     alertPopup.dismiss();
                     return;
                  }

                  dialog.show();
               }
            }

            return;
         }
         case 4: {
            SpinnerPopup spinner = (SpinnerPopup) target;
            // Text direction and alignment are passed on only while the internal popup is not
            // showing.
            if (!spinner.getInternalPopup().isShowing()) {
               int textDirection = spinner.getTextDirection();
               int textAlignment = spinner.getTextAlignment();
               spinner.popupHelper.applyTextLayout(textDirection, textAlignment);
            }

            // The listener is removed whether or not the text layout was applied, so this branch
            // runs once.
            ViewTreeObserver observer = spinner.getViewTreeObserver();
            if (observer != null) {
               observer.removeOnGlobalLayoutListener(this);
            }

            return;
         }
         default: {
            MenuPopup popup = (MenuPopup) target;
            View anchorView = popup.anchorView;
            // getGlobalVisibleRect fills popup.visibleRect and returns false when the anchor is
            // entirely clipped, so a detached or fully hidden anchor dismisses the popup.
            if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(popup.visibleRect)) {
               popup.updatePosition();
               popup.show();
            } else {
               popup.dismiss();
            }
            return;
         }
      }
   }
}

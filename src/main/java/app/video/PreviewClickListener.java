/*
 * Handles clicks on the preview screen, chosen by action. Action 0 clears the stored video path
 * and runs the exit step after an interstitial, 1 starts the video if it is stopped, 2 acts as a
 * back press, and any other action opens the done screen, behind an interstitial when the done-ad
 * flag equals "1".
 */
package app.video;

import config.AdConfig;
import app.ads.AdManager;
import state.AppState;

import com.valtavo.test.funny.filter.prank.ui.VideoPreviewActivity;
import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;

import android.content.Intent;
import android.view.View;

public final class PreviewClickListener implements View.OnClickListener {
   // selects which button of the preview screen this listener serves
   public final int action;
   public final VideoPreviewActivity activity;

   public PreviewClickListener(VideoPreviewActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      VideoPreviewActivity activity = this.activity;
      switch (action) {
         case 0: {
            // A configuration change recreates the activity, so the path is kept for the new
            // instance and cleared only on a real exit.
            if (!activity.isChangingConfigurations()) {
               AppState.videoPath = null;
            }

            PreviewStepSupplier backStep = new PreviewStepSupplier(activity, 2);
            AdManager.showInterstitialDefault(activity, backStep);
            return;
         }
         case 1: {
            if (!activity.getVideoView().isPlaying()) {
               activity.getVideoView().start();
            }

            return;
         }
         case 2: {
            activity.onBackPressed();
            return;
         }
         default: {
            // Any flag value other than "1" skips the ad and goes straight to the done screen.
            if (AdConfig.doneAdFlag.equals("1")) {
               AdManager.showInterstitial(activity, AdManager.uncappedInterstitialB, new PreviewStepSupplier(activity, 3));
            } else {
               activity.startActivity(new Intent(activity, DoneActivity.class));
               activity.finish();
            }
            return;
         }
      }
   }
}

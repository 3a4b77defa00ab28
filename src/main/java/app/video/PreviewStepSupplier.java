/*
 * Wraps four preview-screen steps as no-argument functions so they can be handed over as
 * callbacks, such as the step run after an interstitial. Action 0 builds an ExitDialog, 1 returns
 * the bound VideoView, 2 exits the screen, and any other action opens the done screen and finishes
 * the preview. Actions 2 and above only act, so they return Unit.
 */
package app.video;

import dialogs.ExitDialog;

import databinding.ActivityVideoPreviewBinding;
import com.valtavo.test.funny.filter.prank.ui.VideoPreviewActivity;
import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;

import android.content.Intent;
import android.widget.VideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewStepSupplier implements Function0 {
   // selects which preview step this instance performs
   public final int action;
   public final VideoPreviewActivity activity;

   public PreviewStepSupplier(VideoPreviewActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      Unit unit = Unit.INSTANCE;
      VideoPreviewActivity activity = this.activity;
      switch (action) {
         case 0: {
            return new ExitDialog(activity);
         }
         case 1: {
            // The cast requires the activity's binding to be an ActivityVideoPreviewBinding.
            VideoView video = ((ActivityVideoPreviewBinding) activity.getBinding()).video;
            return video;
         }
         case 2:
            VideoPreviewActivity.exitScreen(activity);
            return unit;
         default: {
            activity.startActivity(new Intent(activity, DoneActivity.class));
            // Finishing takes the preview off the back stack, so going back from the done screen
            // does not return here.
            activity.finish();
            return unit;
         }
      }
   }
}

/*
 * Starts the video once its MediaPlayer is prepared, on the preview screen when screen is 0 and on
 * the done screen otherwise. The activity must be of the matching type or the cast throws
 * ClassCastException.
 */
package app.video;

import app.ui.base.BaseActivity;

import com.valtavo.test.funny.filter.prank.ui.VideoPreviewActivity;
import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;

import android.media.MediaPlayer;

public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
   // 0 for the preview screen, otherwise the done screen
   public final int screen;
   public final BaseActivity activity;

   public PreviewPreparedListener(BaseActivity activity, int screen) {
      this.screen = screen;
      this.activity = activity;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      switch (this.screen) {
         case 0: {
            BaseActivity current = this.activity;
            VideoPreviewActivity preview = (VideoPreviewActivity) current;
            // The isPlaying check stops a second start when playback has already begun, for
            // instance from the preview's play click.
            if (!preview.getVideoView().isPlaying()) {
               preview.getVideoView().start();
            }

            return;
         }
         default: {
            BaseActivity current = this.activity;
            DoneActivity done = (DoneActivity) current;
            if (!done.getVideoView().isPlaying()) {
               done.getVideoView().start();
            }
            return;
         }
      }
   }
}

/*
 * Holds deferred steps for the done screen as Kotlin Function0 callbacks, such as the ones passed
 * to AdManager. The integer fixed at construction picks the branch in invoke. Some branches return
 * an object (the new dialog, the video view), and the navigation branches return Unit.
 */
package selnovex;

import android.content.Intent;
import android.widget.VideoView;

import com.valtavo.test.funny.filter.prank.ui.done.DoneActivity;
import com.valtavo.test.funny.filter.prank.ui.home.HomeActivity;

import databinding.DoneBinding;

import dialogs.ExitDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Action 0 builds an exit dialog, 1 goes home and closes that dialog, 2 returns the video view,
 * any other value calls exitScreen.
 */
public final class DoneAction implements Function0 {
    public final int action;
    public final DoneActivity activity;

    public DoneAction(DoneActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.action) {

            case 0: {
                ExitDialog exitDialog = new ExitDialog(this.activity);

                return exitDialog;
            }

            case 1: {
                DoneActivity doneActivity = this.activity;
                Intent intent = new Intent(doneActivity, HomeActivity.class);

                // CLEAR_TOP with NEW_TASK brings home to the top of the task and removes the
                // activities above it, this screen included.
                int o = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;

                Intent intent3 = intent.addFlags(o);

                doneActivity.startActivity(intent3);

                // Dismissing it keeps the exit dialog from staying open over the activity being
                // cleared.
                doneActivity.getExitDialog().dismissSafely();

                return unit;
            }

            case 2: {
                DoneBinding doneBinding = (DoneBinding) this.activity.getBinding();
                VideoView videoView = doneBinding.video;
                return videoView;
            }

            default:
                DoneActivity.exitScreen(this.activity);
                return unit;
        }
    }


}

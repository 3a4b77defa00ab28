/*
 * Reacts to a finished Task in one of two ways chosen by mode. In mode 0 a successful task
 * schedules a CallbackRunnable on the main thread after a delay, and a failed one does nothing.
 * Any other mode invokes the callback immediately, whatever the task's outcome.
 */
package app.ads;

import handlers.CallbackRunnable;

import kotlin.jvm.internal.Intrinsics;

import remote.ConfigCallback;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener
{
    public final ConfigCallback callback;
    public final int mode;

    public TaskCompleteListener(final ConfigCallback callback, final int mode)
    {
        super();
        this.mode= mode;
        this.callback = callback;
    }

    @Override
    public final void onComplete(final Task task)
    {
        // Mode 0 is the only branch that looks at success.
        switch(mode)
        {
            case 0:
                Intrinsics.checkNotNullParameter(task, "it");
               if( task.isSuccessful() == true )
               {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // The runnable is posted to the main looper with a 2000 millisecond delay.
                    handler.postDelayed(new CallbackRunnable(callback, 4),2000L);
               }
                break;

            default:
                Intrinsics.checkNotNullParameter(task, "it");
                callback.invoke();
        }
    }
}

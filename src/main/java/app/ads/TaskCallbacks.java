package app.ads;

import continuations.ActivateContinuation;

import checks.NullChecks;

import remote.ConfigCallback;

import remoteconfig.ConfigException;
import remoteconfig.ConfigUpdate;
import remoteconfig.RemoteConfig;
import remoteconfig.UpdateListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * On a config update, waits for the fetched and activated configs, activates them on the config
 * executor, and then invokes the callback.
 */
public final class TaskCallbacks implements UpdateListener
{
    public final RemoteConfig trackers;
    public final ConfigCallback callback;

    public TaskCallbacks(final RemoteConfig trackers, final ConfigCallback callback)
    {
        super();
        this.trackers = trackers;
        this.callback = callback;
    }

    @Override
    public final void onStart(final ConfigUpdate event)
    {
        final Task requestConfig = trackers.fetchedConfigs.get();
        final Task info = trackers.activatedConfigs.get();
        // whenAllComplete finishes even if either task fails, so the continuation receives both
        // tasks to inspect.
        final Task requestConfigTask = Tasks.whenAllComplete(requestConfig, info);
        final ActivateContinuation continuation = new ActivateContinuation(trackers, requestConfig, info, 8);
        // Mode 1 means the callback runs whatever the activation outcome.
        requestConfigTask.continueWithTask(trackers.executor, continuation).addOnCompleteListener(new TaskCompleteListener(callback,1));
    }

    @Override
    public final void onError(final ConfigException errorMessage)
    {
        // Errors only pass through the parameter check, and no callback is invoked.
        NullChecks.checkParameter(": " + errorMessage.getMessage(), "msg");
    }
}

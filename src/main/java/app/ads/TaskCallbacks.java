package app.ads;


import kotlin.jvm.internal.Intrinsics;

import remote.ConfigCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ConfigUpdateListener;


/**
 * On a config update, waits for the fetched and activated configs, activates them on the config
 * executor, and then invokes the callback.
 */
public final class TaskCallbacks implements ConfigUpdateListener
{
    public final FirebaseRemoteConfig trackers;
    public final ConfigCallback callback;

    public TaskCallbacks(final FirebaseRemoteConfig trackers, final ConfigCallback callback)
    {
        super();
        this.trackers = trackers;
        this.callback = callback;
    }

    @Override
    public final void onUpdate(final ConfigUpdate event)
    {
        // Mode 1 means the callback runs whatever the activation outcome.
        trackers.activate().addOnCompleteListener(new TaskCompleteListener(callback,1));
    }

    @Override
    public final void onError(final FirebaseRemoteConfigException errorMessage)
    {
        // Errors only pass through the parameter check, and no callback is invoked.
        Intrinsics.checkNotNullParameter(": " + errorMessage.getMessage(), "msg");
    }
}

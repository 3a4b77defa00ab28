/*
 * Listens for Firebase Remote Config real-time updates and activates the newly fetched values on
 * each update. Activation completion is handed to a TaskCompleteListener in mode 1, which invokes
 * the stored ConfigCallback.
 */
package app.ads;


import kotlin.jvm.internal.Intrinsics;

import remote.ConfigCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ConfigUpdateListener;


public final class TaskCallbacks implements ConfigUpdateListener
{
    public final FirebaseRemoteConfig remoteConfig;
    public final ConfigCallback callback;

    public TaskCallbacks(final FirebaseRemoteConfig remoteConfig, final ConfigCallback callback)
    {
        super();
        this.remoteConfig = remoteConfig;
        this.callback = callback;
    }

    @Override
    public final void onUpdate(final ConfigUpdate event)
    {
        // Mode 1 takes the default branch of TaskCompleteListener, so the callback runs whether
        // activation succeeded or failed.
        remoteConfig.activate().addOnCompleteListener(new TaskCompleteListener(callback,1));
    }

    @Override
    public final void onError(final FirebaseRemoteConfigException error)
    {
        Intrinsics.checkNotNullParameter(": " + error.getMessage(), "msg");
    }
}

/*
 * Observes a lifecycle owner and runs its annotated handler when the owner receives the stop
 * event, even though the method is named after destruction.
 */
package com.brivebex.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DialogLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onDestroy() {
        throw null;
    }
}

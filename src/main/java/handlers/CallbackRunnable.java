/*
 * Wraps a ConfigCallback as a Runnable so a Handler can post it; run calls invoke on the thread
 * that Handler runs on.
 */
package handlers;

import remote.ConfigCallback;

/**
 * Runs a config callback from a Handler.
 */
public final class CallbackRunnable implements Runnable {
    public final ConfigCallback callback;
    public final int kind;

    public CallbackRunnable(ConfigCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}

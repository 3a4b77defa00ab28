package worktrackers;

import androidx.work.Logger;

import app.constraints.ConstraintCtrlr;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Tracks one system state for the constraint controllers registered as its listeners; tracking
 * runs while it has any.
 */
public abstract class StateTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object currentState;

    public abstract Object initialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintCtrlr listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    // Stores a changed state and hands it to every listener.
    public final void setState(Object state) {
        synchronized (lock) {
            if (currentState == state || (currentState != null && currentState.equals(state))) {
                return;
            }
            currentState = state;
            for (Object o : new ArrayList(listeners)) {
                ConstraintCtrlr ctrlr = (ConstraintCtrlr) o;
                ctrlr.value = state;
                ctrlr.notifyTracker(ctrlr.tracker, state);
            }
        }
    }
}

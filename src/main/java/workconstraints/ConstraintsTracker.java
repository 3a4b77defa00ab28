/*
 * The constructor links each controller back to this tracker, so they can report through it.
 * allConstraintsMet and replace both hold lock, so a check never runs while controllers are
 * halfway through a replace.
 */
package workconstraints;

import androidx.work.Logger;

import app.constraints.ConstraintCtrlr;

import java.util.Collection;

/**
 * Joins the constraint controllers: a work spec's constraints are met when no controller that
 * governs it is constrained.
 */
public final class ConstraintsTracker {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public final ConstraintsCallback callback;
    public final ConstraintCtrlr[] ctrls;

    public ConstraintsTracker(ConstraintsCallback callback, ConstraintCtrlr... ctrls) {
        this.callback = callback;
        this.ctrls = ctrls;
        for (ConstraintCtrlr c : ctrls) {
            c.tracker = this;
        }
    }

    public final boolean allConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintCtrlr c : ctrls) {
                // A controller with no value yet never blocks. A spec is refused only by a
                // controller whose current value is constrained and whose matching ids include it.
                if (c.value != null && c.isConstrained(c.value) && c.matchingIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + c.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    // Hands the specs to every controller, then reports each controller's state once.
    public final void replace(Collection workSpecs) {
        synchronized (lock) {
            // With tracker set to null, a controller has no tracker to reach while its specs
            // change. Each one is relinked just before its single notify.
            for (ConstraintCtrlr c : ctrls) {
                c.tracker = null;
            }
            for (ConstraintCtrlr c : ctrls) {
                c.replace(workSpecs);
            }
            for (ConstraintCtrlr c : ctrls) {
                c.tracker = this;
                c.notifyTracker(this, c.value);
            }
        }
    }
}

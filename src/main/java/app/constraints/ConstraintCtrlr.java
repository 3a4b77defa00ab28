/*
 * Base for WorkManager constraint controllers: replace picks the work spec ids this controller
 * cares about, registers with or leaves the shared StateTracker, and reports the current state to
 * a ConstraintsTracker. Subclasses supply matchesSpec, which selects specs, and isConstrained,
 * which judges a tracker state. notifyTracker sends the ids whose constraints are all met to
 * onAllConstraintsMet when the state is known and unconstrained, and otherwise sends every
 * matching id to onAllConstraintsNotMet. Both calls happen under the tracker's lock, and nothing
 * is reported while no ids match or no tracker is set.
 */
package app.constraints;

import worktrackers.StateTracker;

import workspecs.WorkSpec;

import workconstraints.ConstraintsCallback;
import workconstraints.ConstraintsTracker;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintCtrlr
{
    public final StateTracker stateTracker;
    /**
     * Ids of the specs that passed matchesSpec on the last replace call.
     */
    public final ArrayList matchingIds = new ArrayList();
    /**
     * Last state read from the StateTracker; while it is null, notifyTracker treats every matching
     * spec as not met.
     */
    public Object value;
    /**
     * Receives the results; while it is null, notifyTracker does nothing.
     */
    public ConstraintsTracker tracker;

    public ConstraintCtrlr(final StateTracker stateTracker)
    {
        this.stateTracker = stateTracker;
    }

    /**
     * replace keeps the id of each spec for which this returns true.
     */
    public abstract boolean matchesSpec(WorkSpec spec);

    /**
     * True means the given state does not satisfy the constraint; notifyTracker never calls it
     * with null.
     */
    public abstract boolean isConstrained(Object value);

    public final void replace(final Collection workSpecs)
    {
        // Cleared first so ids from an earlier set of specs do not linger.
        this.matchingIds.clear();
        Iterator iterator = workSpecs.iterator();

        while(iterator.hasNext())
        {
            final WorkSpec workSpec = (WorkSpec) iterator.next();
            if( matchesSpec(workSpec) )
                matchingIds.add(workSpec.id);
        }

        if( matchingIds.isEmpty() == true )
        {
            stateTracker.removeListener(this);
        }
        else
        {
            final StateTracker stateTracker = this.stateTracker;
            // The state tracker's lock makes adding a listener and starting tracking for the first
            // one a single step for every controller sharing this tracker.
            synchronized( stateTracker.lock )
            {
                // State is read and reported inside the lock only when add reports a change.
                if( stateTracker.listeners.add(this) )
                {
                    // the first listener starts the tracker and reads its initial state
                    if( stateTracker.listeners.size() == 1 )
                    {
                        stateTracker.currentState = stateTracker.initialState();
                        Logger.get().debug(StateTracker.TAG, String.format("%s: initial state = %s",
                                stateTracker.getClass().getSimpleName(), stateTracker.currentState));
                        stateTracker.startTracking();
                    }
                    value = stateTracker.currentState;
                    notifyTracker(tracker, value);
                }
            }
        }

        // Runs on every path, including when the controller was already registered; with no
        // matching ids notifyTracker returns at once.
        notifyTracker(tracker, value);
    }

    public final void notifyTracker(final ConstraintsTracker tracker, final Object value)
    {
        // An empty id list or a missing tracker makes this a no-op.
        if( matchingIds.isEmpty() != true && tracker != null )
        {
            // Example: in NetworkStateCtrlr mode 2 a connected, validated state gives
            // isConstrained false, so the met branch runs.
            if( value != null && isConstrained(value) != true )
            {
                final ArrayList workSpecIds = matchingIds;

                synchronized( tracker.lock )
                {
                   // Only ids for which the tracker reports all constraints met are passed on,
                   // since other controllers may still block the rest.
                   final ArrayList satisfied = new ArrayList();
                   Iterator iterator = workSpecIds.iterator();

                   while( iterator.hasNext() )
                   {
                        final String specId = (String) iterator.next();
                        if( tracker.allConstraintsMet(specId) == true )
                        {
                            Logger.get().debug(ConstraintsTracker.TAG,"Constraints met for " + specId);
                            satisfied.add(specId);
                        }
                   }

                    final ConstraintsCallback listener = tracker.callback;
                    if( listener == null )
                        return;
                    else
                        listener.onAllConstraintsMet(satisfied);

                }
            }
            else
            {
                // The not-met branch passes the matchingIds list itself, so a later replace clears
                // and refills the same list.
                final ArrayList workSpecIds = matchingIds;
                synchronized( tracker.lock )
                {
                    final ConstraintsCallback listener = tracker.callback;
                    if( listener == null )
                        return;
                    else
                        listener.onAllConstraintsNotMet(workSpecIds);
                }
            }
        }
    }
}

/*
 * Covers five constraints in one class, with the mode picking which: 0 charging, 1 battery not
 * low, 2 and 3 two network types, and any other mode storage not low. Modes 2 and 3 read the
 * tracker state as a NetworkState; the rest read it as a Boolean that is true when the condition
 * holds.
 */
package app.constraints;

import worktrackers.StateTracker;

import workspecs.WorkSpec;

import workconstraints.NetworkState;

import android.os.Build;

public final class NetworkStateCtrlr extends ConstraintCtrlr
{
    public final int mode;

    public NetworkStateCtrlr(final StateTracker stateTracker, final int mode)
    {
        super(stateTracker);
        this.mode = mode;
    }

    @Override
    public final boolean matchesSpec(final  WorkSpec spec)
    {
        switch(mode)
        {
            case 0: return spec.constraints.requiresCharging;

            case 1: return spec.constraints.requiresBatteryNotLow;

            case 2: return spec.constraints.requiredNetworkType == 2;

            case 3:
                    // Type 6 specs are matched only on API level 30 and above; on lower levels
                    // only type 3 matches here.
                    if( spec.constraints.requiredNetworkType == 3 || ( Build.VERSION.SDK_INT >= 30 && spec.constraints.requiredNetworkType == 6) )
                        return true;
                    else
                        return false;
            default:
                return spec.constraints.requiresStorageNotLow;
        }

    }

    @Override
    public final boolean isConstrained(final  Object value)
    {
        switch(mode)
        {
            case 2:
            {
                final NetworkState state = (NetworkState) value;
                // Type 2 work needs a connected and validated network; either missing blocks it.
                return (!state.connected || !state.validated) ? true : false;
            }
            case 3:
            {
                final NetworkState state = (NetworkState) value;
                // Type 3 work needs a connected, unmetered network, so a metered connection blocks
                // it.
                return (!state.connected || state.metered) ? true : false;
            }

            // Example: a Boolean state of true gives false, so the work is not blocked.
            default: return !(Boolean) value;
        }
    }
}

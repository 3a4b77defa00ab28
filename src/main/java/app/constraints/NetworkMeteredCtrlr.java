/*
 * Controller for work specs whose required network type is 5; such work counts as constrained
 * unless the network is both connected and metered.
 */
package app.constraints;

import worktrackers.StateTracker;

import workspecs.WorkSpec;

import workconstraints.NetworkState;

import androidx.work.Logger;

public final class NetworkMeteredCtrlr extends ConstraintCtrlr
{
    static
    {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    @Override
    public final boolean matchesSpec(final WorkSpec spec)
    {
        return spec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isConstrained(final Object value)
    {
        final NetworkState state = (NetworkState) value;
       // Example: connected true and metered false gives true, so the work stays blocked.
       return (!state.connected || !state.metered) ? true : false;
    }

    public NetworkMeteredCtrlr(final StateTracker stateTracker)
    {
        super(stateTracker);
    }

}

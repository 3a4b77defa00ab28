/*
 * Controller for work specs whose required network type is 4; such work counts as constrained
 * unless the network is connected and not roaming.
 */
package app.constraints;

import worktrackers.StateTracker;

import workspecs.WorkSpec;

import workconstraints.NetworkState;

import androidx.work.Logger;

public final class NetworkNotRoamingCtrlr extends ConstraintCtrlr
{
    static
    {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean matchesSpec(final WorkSpec spec)
    {
        return spec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isConstrained(final Object value)
    {
        final NetworkState state = (NetworkState) value;
        // Example: connected true and notRoaming false gives true, so the work stays blocked while
        // roaming.
        return (!state.connected || !state.notRoaming) ? true : false;
    }

    public NetworkNotRoamingCtrlr(final StateTracker stateTracker)
    {
        super(stateTracker);
    }
}

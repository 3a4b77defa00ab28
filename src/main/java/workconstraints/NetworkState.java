/*
 * Immutable value of four network flags, compared field by field. A state tracker skips any state
 * equal to its current one, so equals decides whether controllers hear about a change.
 */
package workconstraints;

import java.util.Objects;

/**
 * The network state the network controllers track.
 */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState s = (NetworkState) o;
        return connected == s.connected && validated == s.validated && metered == s.metered && notRoaming == s.notRoaming;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connected, validated, metered, notRoaming);
    }

    @Override
    public String toString() {
        // The output uses is-prefixed names, for example NetworkState(isConnected=true,
        // isValidated=false, isMetered=true, isNotRoaming=true).
        return "NetworkState(isConnected=" + connected + ", isValidated=" + validated + ", isMetered=" + metered + ", isNotRoaming=" + notRoaming + ')';
    }
}

package workspecs;

/**
 * What a work spec requires. requiredNetworkType: 1 not required, 2 connected, 3 unmetered,
 * 4 not roaming, 5 metered, 6 temporarily unmetered.
 */
public final class WorkConstraints {
    public int requiredNetworkType = 1;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
}

package adunits;

/**
 * An interstitial slot; slots compare by identity.
 */
public final class AdHolder {
    public final String adUnitId;
    public final int kind;

    public AdHolder(String adUnitId, int kind) {
        this.adUnitId = adUnitId;
        this.kind = kind;
    }
}

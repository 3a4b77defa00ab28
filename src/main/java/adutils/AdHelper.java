package adutils;

/**
 * The low-level ads.AdManager under the name the language screen uses.
 */
public final class AdHelper extends ads.AdManager {
}

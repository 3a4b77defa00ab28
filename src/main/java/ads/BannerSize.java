/*
 * The two banner sizes a caller can choose from: medium and small.
 */
package ads;

public enum BannerSize {
    MEDIUM,
    SMALL
}

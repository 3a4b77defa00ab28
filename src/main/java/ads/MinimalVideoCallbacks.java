package ads;

/**
 * Video callbacks of a minimally bound native ad: the same as AdVideoCallbacks.
 */
public final class MinimalVideoCallbacks extends AdVideoCallbacks {
}

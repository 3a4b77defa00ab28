/*
 * Outcome of a banner load: success, or failure with an error message.
 */
package ads;

public interface BannerCallback {
    void onLoaded();

    void onError(String error);
}

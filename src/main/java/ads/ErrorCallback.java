/*
 * Receives the failure message when an ad listener reports a load error.
 */
package ads;

public interface ErrorCallback {
    void onError(String msg);
}

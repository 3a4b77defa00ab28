package remote;

/**
 * Runs once remote config values are available.
 */
public interface ConfigCallback {
    void invoke();
}

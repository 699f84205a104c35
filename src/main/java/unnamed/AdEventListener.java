package unnamed;

/**
 * Told once a configuration answer from the server has been read.
 */
public interface AdEventListener {
    void onConfigLoaded();
}

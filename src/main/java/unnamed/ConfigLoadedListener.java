package unnamed;

/**
 * Told once a configuration answer from the server has been read.
 */
public interface ConfigLoadedListener {
    void onConfigLoaded();
}

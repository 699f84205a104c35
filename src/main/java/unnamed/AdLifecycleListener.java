/*
 * Callbacks for an ad's load success, load failure and closing.
 */
package unnamed;

public interface AdLifecycleListener {
    void onAdLoaded();
    void onAdLoadFailed();
    void onAdClosed();
}

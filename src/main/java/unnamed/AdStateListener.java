/*
 * Callbacks that carry the ad type when it is ready, failed or finished.
 */
package unnamed;

public interface AdStateListener {
    void onAdReady(String type);
    void onAdError(String type);
    void onAdFinish(String type);

}

/*
 * Callbacks for when an ad becomes shown or hidden.
 */
package unnamed;

public interface AdVisibilityListener {
    void onAdShown();
    void onAdHidden();
}

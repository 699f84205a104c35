/*
 * Notified by CrossPromotionManager's app-info flow: onAppInfoLoaded after a parsed reply,
 * onAppInfoFailed with the error code otherwise.
 */
package unnamed;

public interface PromotionListener {
    void onAppInfoLoaded();
    void onAppInfoFailed(int code);
    void onPromotionsChanged();
}

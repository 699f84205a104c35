/*
 * Callback interface for ad load failure, click, close and successful load events.
 */
package unnamed;

public interface AdCallback {
    public void onAdFailed();
    public void onAdClicked();
    public void onAdClosed();
    public void onAdsLoaded();
}

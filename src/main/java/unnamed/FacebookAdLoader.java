/*
 * Loads one Facebook native ad and opens FullFacebookActivity to show it. Each load builds a fresh
 * NativeAd with this object as listener, so load, error and click events arrive here and pass
 * straight to the AdCallback, which must not be null. The loaded flag tracks only the newest ad; a
 * new load, an error or a close clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.tale.ads.view.FullFacebookActivity;

/**
 * Loads a Facebook native ad, from a bid or without one, and shows it full screen in
 * FullFacebookActivity.
 */
public class FacebookAdLoader implements AdListener {
    final Activity activity;
    final String placementId;
    final AdCallback callback;
    private NativeAd nativeAd;
    private boolean loaded;

    public FacebookAdLoader(Activity activity, String placementId, AdCallback callback) {
        this.activity = activity;
        this.placementId = placementId;
        this.callback = callback;
    }

    /** Loads without a bid, when the bid request brought no markup. */
    public void loadAd() {
        // Reset before loading, so isLoaded stays false until this request succeeds.
        loaded = false;
        // The previous NativeAd is replaced, and getNativeAd returns only the newest one.
        nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }

    public void loadAdFromBid(String bidPayload) {
        loaded = false;
        nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(this);
        nativeAd.loadAdFromBid(bidPayload);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /** closeSecs: seconds before the close button shows; clickArea: the channel's clickArea. */
    public void show(Activity host, String key, int closeSecs, int clickArea) {
        // Stored statically so the new activity can reach this loader; a later show replaces it.
        FullFacebookActivity.setAdLoader(this);
        Intent intent = new Intent(host, FullFacebookActivity.class);
        // Read by FullAdActivity as the close-button countdown, with 3 when absent.
        intent.putExtra("closeTime", closeSecs);
        intent.putExtra("clickArea", clickArea);
        host.startActivity(intent);
    }

    public void notifyClosed() {
        loaded = false;
        callback.onAdClosed();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        loaded = false;
        callback.onAdFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loaded = true;
        callback.onAdsLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        callback.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

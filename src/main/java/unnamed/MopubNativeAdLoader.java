/*
 * Wraps a MoPub native request for full-screen display. loadAd starts a request, and
 * MoPubNetworkListener fills loaded and nativeAd. show hands this loader to FullMopubActivity
 * through a static setter before starting it. notifyClosed clears loaded and informs the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.tale.ads.view.FullMopubActivity;

/**
 * Holds a MoPub native ad for full-screen display in FullMopubActivity. MoPubNetworkListener
 * fills requested, loaded and nativeAd; MoPubEventListener forwards clicks.
 */
public class MopubNativeAdLoader {
    final Activity activity;
    final String adUnitId;
    final AdCallback listener;
    final MoPubEventListener eventListener = new MoPubEventListener(this);
    boolean requested;
    boolean loaded;
    NativeAd nativeAd;

    public MopubNativeAdLoader(Activity activity, String adUnitId, AdCallback listener) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd() {
        requested = true;
        // A fresh MoPubNative is built on every call rather than reused.
        new MoPubNative(activity, adUnitId, new MoPubNetworkListener(this)).makeRequest();
    }

    public boolean isReady() {
        // Both must hold, and notifyClosed clears loaded, so a shown ad reads as not ready until
        // another load completes.
        return loaded && nativeAd != null;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void show(Activity host, int closeSecs) {
        // The loader is registered before the activity starts so the activity can reach it;
        // closeSecs travels in the "closeTime" extra.
        FullMopubActivity.setAdLoader(this);
        host.startActivity(new Intent(host, FullMopubActivity.class).putExtra("closeTime", closeSecs));
    }

    public void notifyClosed() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}

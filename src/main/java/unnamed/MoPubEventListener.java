/*
 * Forwards MoPub native ad clicks to the owning loader's listener, if one is set. Impressions are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.mopub.nativeads.NativeAd;

class MoPubEventListener implements NativeAd.MoPubNativeEventListener {

    final MopubNativeAdLoader owner;

    MoPubEventListener(MopubNativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onImpression(View view) {}

    @Override
    public void onClick(View view) {
        if (owner.listener != null)
            owner.listener.onAdClicked();
    }
}

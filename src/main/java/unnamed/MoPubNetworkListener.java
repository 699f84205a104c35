/*
 * Updates the owning MopubNativeAdLoader when a native request finishes. Both outcomes clear
 * requested. On success it marks the ad loaded, stores it and attaches the owner's event listener
 * so clicks reach onAdClicked, then calls onAdsLoaded. On failure it clears loaded and calls
 * onAdFailed.
 */
package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

class MoPubNetworkListener implements MoPubNative.MoPubNativeNetworkListener {

    final MopubNativeAdLoader owner;

    MoPubNetworkListener(MopubNativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        owner.requested = false;
        owner.loaded = false;
        if (owner.listener != null)
            owner.listener.onAdFailed();
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        owner.requested = false;
        owner.loaded = true;
        owner.nativeAd = nativeAd;
        // The event listener is attached before onAdsLoaded, so clicks are caught as soon as the
        // ad is reported ready.
        owner.nativeAd.setMoPubNativeEventListener(owner.eventListener);
        if (owner.listener != null)
            owner.listener.onAdsLoaded();
    }
}

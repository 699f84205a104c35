/*
 * Passes each content ad that AdMob reports as loaded to the one NativeAdController given at
 * construction.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener;

/**
 * Forwards loaded content ads through deliverAd, since onNativeAdLoaded is private.
 */
class ContentAdForwarder implements OnContentAdLoadedListener {
    final NativeAdController controller;

    ContentAdForwarder(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        // No thread switch happens here, so deliverAd runs on whatever thread the SDK calls back
        // on.
        NativeAdController.deliverAd(controller, ad);
    }
}

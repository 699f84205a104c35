package unnamed;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener;

/**
 * Forwards loaded content ads through deliverAd, since onNativeAdLoaded is private.
 */
class ContentAdListener implements OnContentAdLoadedListener {
    final NativeAdController controller;

    ContentAdListener(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        NativeAdController.deliverAd(controller, ad);
    }
}

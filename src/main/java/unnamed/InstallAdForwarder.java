/*
 * Passes each app install ad the Google loader reports straight to the controller's static
 * deliverAd, adding no logic of its own.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener;

/**
 * Forwards loaded install ads through deliverAd, since onNativeAdLoaded is private.
 */
class InstallAdForwarder implements OnAppInstallAdLoadedListener {
    final NativeAdController controller;

    InstallAdForwarder(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        NativeAdController.deliverAd(controller, ad);
    }
}

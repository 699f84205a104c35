/*
 * Turns interstitial SDK events into slot state and AdStateListener callbacks. A load marks the
 * slot available, records the load time and resets attempts. An error or a dismissal marks it
 * unavailable. Each callback to the listener first sets ticks to -1, which stops the load timeout
 * counted in InterstitialSlot.refresh.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.plugins.lib.base.NetWorkHelper;

class InterstitialListener implements InterstitialAdListener {
    final InterstitialSlot slot;

    public void onAdLoaded(Ad ad) {
        slot.lastLoadTime = System.currentTimeMillis();
        slot.status = "true";
        slot.loading = false;
        slot.resetAttempts();
        if (slot.callback != null) {
            slot.ticks = -1;
            slot.callback.onAdReady(slot.getAdType());
        }
    }

    public void onError(Ad ad, AdError adError) {
        slot.status = "false";
        slot.loading = false;
        if (slot.callback != null) {
            slot.ticks = -1;
            slot.callback.onAdError(slot.getAdType());
        }
    }

    public void onAdClicked(Ad ad) {
        slot.reportClick();
    }

    public void onInterstitialDisplayed(Ad ad) {
        // The show URL is requested only when the ad came from an answered bid.
        if (slot.bidAnswered) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(slot.activity, slot.showUrl, null);
        }
        // While displayed is set, loadInterstitialAd only clears status and does not start a load,
        // until the dismissal clears it.
        slot.displayed = true;
    }

    public void onInterstitialDismissed(Ad ad) {
        slot.status = "false";
        slot.displayed = false;
        if (slot.callback != null) {
            slot.ticks = -1;
            slot.callback.onAdFinish(slot.getAdType());
        }
    }

    public void onLoggingImpression(Ad ad) {
    }

    InterstitialListener(InterstitialSlot slot) {
        this.slot = slot;
    }
}

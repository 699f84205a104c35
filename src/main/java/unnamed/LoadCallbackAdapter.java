/*
 * When a holder's ad loads, it is bound if it is the current menu ad or the container is hidden.
 * If it was not the menu ad, the two ads are also swapped.
 */
package unnamed;

import android.view.View;

class LoadCallbackAdapter implements AdReadyListener { private final MenuAdBanner host;
    LoadCallbackAdapter(MenuAdBanner host) { this.host = host; }
    @Override
    public void onReady(NativeAdHolder source) {
        if (host.menuAd==source || host.container.getVisibility()==View.GONE) { host.bindAd(source); if (host.menuAd!=source) { host.swapAds(); } } } }

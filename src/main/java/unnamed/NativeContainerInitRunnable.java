/*
 * Creates the ad container hidden and adds it to mLayout. loadNativeAd returns early until this
 * has run.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

class NativeContainerInitRunnable implements Runnable {
    final NativeAdBanner owner;

    NativeContainerInitRunnable(NativeAdBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.adContainer = new RelativeLayout(owner.activity);
        owner.adContainer.setVisibility(View.GONE);
        owner.mLayout.addView(owner.adContainer);
    }
}

/*
 * Collapses the media before hiding the container, so the ad reappears collapsed.
 */
package unnamed;

import android.view.View;

class NativeHideRunnable implements Runnable {
    final NativeAdBanner owner;

    NativeHideRunnable(NativeAdBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.adContainer != null) {
            owner.hideMediaLayout();
            owner.adContainer.setVisibility(View.GONE);
        }
    }
}

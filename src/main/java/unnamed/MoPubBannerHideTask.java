/*
 * Hides the banner container on the UI thread with GONE, so it takes no layout space. The view and
 * its load state are kept, and nothing happens before a container exists.
 */
package unnamed;

import android.view.View;

class MoPubBannerHideTask implements Runnable {

    final MoPubBannerAd owner;

    MoPubBannerHideTask(MoPubBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        try {

            if (owner.bannerContainer != null) {

                owner.bannerContainer.setVisibility(View.GONE);
            }

        } catch (Exception unused) {
        }
    }
}

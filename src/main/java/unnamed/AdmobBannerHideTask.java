/*
 * Hides the banner on the UI thread by setting the view to GONE, leaving it in place; nothing
 * happens if no view has been created yet.
 */
package unnamed;

import android.view.View;

class AdmobBannerHideTask implements Runnable {
    final AdmobBannerAdapter owner;

    AdmobBannerHideTask(AdmobBannerAdapter owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        try {
            if (owner.adView != null) {
                owner.adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }
}

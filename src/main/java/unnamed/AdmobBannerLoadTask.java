/*
 * Runs on the UI thread for each banner ad event. The first time, it builds the AdView, sizes it,
 * attaches it to the host layout and starts a load. Every time, it applies the alignment given as
 * the first event parameter. Any exception destroys and drops the view, so the next event starts
 * over.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class AdmobBannerLoadTask implements Runnable {
    final AdmobBannerAdapter owner;
    final Object[] args;

    AdmobBannerLoadTask(AdmobBannerAdapter owner, Object[] params) {
        this.owner = owner;
        this.args = params;
    }

    @Override
    public void run() {
        try {
            if (owner.adView == null) {
                // Width and height are measured in scaled-density units. For example, 1080x1920
                // pixels at 3.0 gives 360x640; the smaller side, 360, is not above 468, so the
                // standard banner size is used.
                Display display = owner.activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = owner.activity.getResources().getDisplayMetrics();
                int screenWidth = (int) (display.getWidth() / outMetrics.scaledDensity);
                int screenHeight = (int) (display.getHeight() / outMetrics.scaledDensity);

                owner.adView = new AdView(owner.activity);
                if (Math.min(screenWidth, screenHeight) > 468) {
                    owner.adView.setAdSize(AdSize.FULL_BANNER);
                } else {
                    owner.adView.setAdSize(AdSize.BANNER);
                }
                owner.adView.setAdUnitId(owner.getAdUnitId());
                owner.mLayout.addView(owner.adView);
                // The listener is given this task and reaches the adapter through its owner field.
                owner.adView.setAdListener(new AdmobBannerListener(this));
                owner.loadAd();
            }
            // Without parameters the alignment is "none"; a null first parameter becomes the
            // string "null".
            String align = "none";
            if (args != null && args.length > 0) {
                align = String.valueOf(args[0]);
            }
            AdGlobalSettings.setViewAlignment(owner.adView, align);
        } catch (Exception ex) {
            try {
                owner.adView.destroy();
            } catch (Exception ignored) {
            }
            owner.adView = null;
        }

    }
}

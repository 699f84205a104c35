/*
 * Runs on the UI thread to build a banner's views on first use and then align them. On the first
 * run it creates a RelativeLayout container, sized from the banner dimension resources, and adds
 * it to the owner's layout. It then creates the MoPubView, registers a BannerListener and calls
 * the owner's loadAd. Later runs only reapply the alignment, which comes from the first event
 * argument and defaults to "none".
 */
package unnamed;

import android.widget.RelativeLayout;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubView;

import java.util.logging.Level;

class BannerCreateTask implements Runnable {

    final MoPubBannerAd owner;
    final Object[] objects;

    BannerCreateTask(MoPubBannerAd owner, Object[] objects) {
        this.owner = owner;
        this.objects = objects;
    }

    @Override
    public void run() {

        try {

            // The container has to exist before the view, because the view is added into it.
            if (owner.bannerContainer == null) {

                owner.bannerContainer = new RelativeLayout(owner.activity);

                int w = (int) owner.activity.getResources().getDimension(DimenResources.banner_size_width);
                int h = (int) owner.activity.getResources().getDimension(DimenResources.banner_size_height);

                owner.bannerContainer.setLayoutParams(new RelativeLayout.LayoutParams(w, h));

                owner.mLayout.addView(owner.bannerContainer);
            }

            if (owner.bannerView == null) {

                MoPubLog.setSdkHandlerLevel(Level.OFF);

                owner.bannerView = new MoPubView(owner.activity);
                owner.bannerView.setAdUnitId(owner.getAdUnitId());
                owner.bannerContainer.addView(owner.bannerView);
                owner.bannerView.setBannerAdListener(new BannerListener(this));
                owner.loadAd();
            }

            String alignment = "none";

            // The first element is turned into text with String.valueOf, so a null element gives
            // the string "null".
            if (objects != null && objects.length > 0) {
                alignment = String.valueOf(objects[0]);
            }

            // An exception anywhere above, such as a missing dimension resource, ends the run
            // silently and keeps whatever was created so far.
            AdGlobalSettings.setViewAlignment(owner.bannerContainer, alignment);

        } catch (Exception unused) {
        }
    }
}

/*
 * Close handler for the full MoPub ad. Clicks are ignored while the countdown layout is visible.
 * After that, the activity finishes, the native ad passed to the constructor is destroyed, the
 * shared loader is told of the close if one is set, and the loader is cleared.
 */
package unnamed;

import android.view.View;

import com.mopub.nativeads.NativeAd;
import com.tale.ads.view.FullMopubActivity;

public class FullMopubCloseListener implements View.OnClickListener {
    final FullMopubActivity activity;
    final NativeAd ad;

    public FullMopubCloseListener(FullMopubActivity activity, NativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }


    public void onClick(View view) {
        if (FullMopubActivity.getCountdownLayout(activity).getVisibility() != View.VISIBLE) {
            activity.finish();
            // The ad comes from the constructor, not from the loader, so a null one is simply
            // skipped.
            if (ad != null) {
                ad.destroy();
            }
            if (FullMopubActivity.getAdLoader() != null)
                FullMopubActivity.getAdLoader().notifyClosed();
            FullMopubActivity.setAdLoader(null);
        }
    }
}

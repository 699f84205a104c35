/*
 * Close handler for the full Facebook ad. A click goes through only when there is no countdown
 * layout or it is not visible. The activity then finishes, the loader's native ad is destroyed if
 * present, the loader is told of the close, and the shared loader is cleared.
 */
package unnamed;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.tale.ads.view.FullFacebookActivity;

public class FullFacebookCloseListener implements View.OnClickListener {
    final FullFacebookActivity activity;

    public FullFacebookCloseListener(FullFacebookActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A null layout counts as having no countdown, so the ad closes on the first click.
        if (FullFacebookActivity.getCountdownLayout(activity) == null || FullFacebookActivity.getCountdownLayout(activity).getVisibility() != View.VISIBLE) {
            activity.finish();
            if (FullFacebookActivity.getAdLoader() != null) {
                NativeAd nativeAd = FullFacebookActivity.getAdLoader().getNativeAd();
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                FullFacebookActivity.getAdLoader().notifyClosed();
            }
            FullFacebookActivity.setAdLoader(null);
        }
    }
}

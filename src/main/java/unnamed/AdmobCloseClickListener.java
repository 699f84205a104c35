/*
 * Handles the Admob ad activity's close button. It removes the ad view from its container, tells
 * the shared loader the ad closed, clears the loader and finishes the activity.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.NativeExpressAdView;
import com.tale.ads.view.DIYAdmobActivity;

public class AdmobCloseClickListener implements View.OnClickListener {
    final DIYAdmobActivity activity;

    public AdmobCloseClickListener(DIYAdmobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any failure here, such as a null loader, is swallowed, so the close still goes ahead.
        try {
            NativeExpressAdView adView = DIYAdmobActivity.getAdLoader().getAdView();
            DIYAdmobActivity.getAdContainer(activity).removeView(adView);
        } catch (Exception e) {
        }
        if (DIYAdmobActivity.getAdLoader() != null)
            DIYAdmobActivity.getAdLoader().notifyClosed();
        DIYAdmobActivity.setAdLoader(null);
        activity.finish();
    }
}

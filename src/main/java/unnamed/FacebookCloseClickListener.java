/*
 * On click, finishes the Facebook ad activity, tells the shared loader the ad closed if a loader
 * is set, and then clears it.
 */
package unnamed;

import android.view.View;

import com.tale.ads.view.DIYFacebookActivity;

public class FacebookCloseClickListener implements View.OnClickListener {
    final DIYFacebookActivity activity;

    public FacebookCloseClickListener(DIYFacebookActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
        if (DIYFacebookActivity.getAdLoader() != null)
            DIYFacebookActivity.getAdLoader().notifyClosed();
        DIYFacebookActivity.setAdLoader(null);
    }
}

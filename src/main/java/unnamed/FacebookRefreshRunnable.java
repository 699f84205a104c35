package unnamed;

import com.tale.ads.view.DIYFacebookActivity;

/**
 * When run, asks the given activity to refresh its ad.
 */
public class FacebookRefreshRunnable implements Runnable {
    final DIYFacebookActivity activity;

    public FacebookRefreshRunnable(DIYFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DIYFacebookActivity.refreshAd(activity);
    }
}

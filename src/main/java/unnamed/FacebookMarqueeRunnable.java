package unnamed;

import com.tale.ads.view.DIYFacebookActivity;

/**
 * When run, starts the given activity's marquee slide.
 */
public class FacebookMarqueeRunnable implements Runnable {
    final DIYFacebookActivity activity;

    public FacebookMarqueeRunnable(DIYFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DIYFacebookActivity.startMarquee(activity);
    }
}

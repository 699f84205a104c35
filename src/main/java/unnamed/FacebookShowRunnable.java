/*
 * When run, lifts the Facebook activity's touch block and shows its close button. The ad therefore
 * becomes touchable and dismissible at the same moment.
 */
package unnamed;

import android.view.View;

import com.tale.ads.view.DIYFacebookActivity;

public class FacebookShowRunnable implements Runnable {
    final DIYFacebookActivity activity;

    public FacebookShowRunnable(DIYFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DIYFacebookActivity.setTouchBlocked(activity, false);
        DIYFacebookActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
    }
}

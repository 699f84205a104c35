/*
 * Consumes every touch on its view while the Facebook ad activity's touch-block flag is set.
 * Returning false otherwise lets normal touch handling continue.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tale.ads.view.DIYFacebookActivity;

public class FacebookTouchListener implements View.OnTouchListener {
    final DIYFacebookActivity activity;

    public FacebookTouchListener(DIYFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return DIYFacebookActivity.isTouchBlocked(activity);
    }
}

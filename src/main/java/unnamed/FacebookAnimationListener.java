/*
 * Animation listener for the Facebook ad activity's marquee, where only the end event does any
 * work.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.tale.ads.view.DIYFacebookActivity;

public class FacebookAnimationListener implements Animation.AnimationListener {
    final DIYFacebookActivity activity;

    public FacebookAnimationListener(DIYFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DIYFacebookActivity.getMarqueeView(activity).clearAnimation();
        // Starts the view offset to the left by its overflow beyond the frame and slides it back
        // to its laid-out spot. For example, a 600 px view in a 400 px frame moves from -200 to 0
        // over one second. The new animation gets no listener, so this does not repeat.
        TranslateAnimation translateAnimation = new TranslateAnimation(-DIYFacebookActivity.getMarqueeView(activity).getMeasuredWidth() + DIYFacebookActivity.getMarqueeFrame(activity).getWidth(), 0, 0, 0);
        translateAnimation.setDuration(1000);
        DIYFacebookActivity.getMarqueeView(activity).startAnimation(translateAnimation);


    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Sets the promotion activity's animation-finished flag once the entry animation ends; the start
 * and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class ShowAnimationListener implements Animation.AnimationListener {

    final CrossPromotionActivity activity;

    public ShowAnimationListener(CrossPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        CrossPromotionActivity.setAnimationFinished(activity, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

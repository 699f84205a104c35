/*
 * Ends the promotion screen after its exit animation: when the animation ends, the view is hidden
 * and a FinishRunnable is posted to it, which finishes the activity.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class FinishAnimationListener implements Animation.AnimationListener {

    final CrossPromotionActivity activity;
    final View view;

    public FinishAnimationListener(CrossPromotionActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.INVISIBLE);
        // Finishing is posted to the view's queue, so it runs after this animation callback has
        // returned.
        view.post(new FinishRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

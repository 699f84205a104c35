/*
 * Retry button handler: it refreshes the promotion activity first and then, if a PromotionListener
 * is registered with the manager, tells it that the promotions changed.
 */
package unnamed;

import android.view.View;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class RetryClickListener implements View.OnClickListener {

    final CrossPromotionActivity activity;

    public RetryClickListener(CrossPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrossPromotionActivity.refresh(activity);

        PromotionListener promotionListener = CrossPromotionManager.getInstance().getListener();
        if (promotionListener != null) {
            promotionListener.onPromotionsChanged();
        }
    }
}

/*
 * Click handler that closes its CrossPromotionActivity through the static close helper rather than
 * by finishing it directly.
 */
package unnamed;

import android.view.View;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class CloseButtonListener implements View.OnClickListener {

    final CrossPromotionActivity activity;

    public CloseButtonListener(CrossPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrossPromotionActivity.close(activity);
    }
}

/*
 * Click handler that closes its CrossPromotionActivity through the static close helper, with the
 * same effect as CloseButtonListener.
 */
package unnamed;

import android.view.View;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class ExitButtonListener implements View.OnClickListener {

    final CrossPromotionActivity activity;

    public ExitButtonListener(CrossPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrossPromotionActivity.close(activity);
    }
}

/*
 * Reports a failed data request by hiding the loading view and showing a short toast on the host
 * activity. It touches views, so it has to run on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class ShowFailureRunnable implements Runnable {

    final CrossPromotionActivity activity;

    public ShowFailureRunnable(CrossPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CrossPromotionActivity.getLoadingView(activity).setVisibility(View.GONE);
        Toast.makeText(CrossPromotionActivity.getHostActivity(activity), "request data failure", Toast
                .LENGTH_SHORT)
                .show();
    }
}

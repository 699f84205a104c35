/*
 * Close handler for the full-screen Admob ad. Clicks are ignored while the countdown layout is
 * visible. Once it is hidden, the activity finishes, the shared loader is told of the close if one
 * is set, and the loader is cleared.
 */
package unnamed;

import android.view.View;

import com.tale.ads.view.FullAdmobActivity;

public class FullAdmobCloseListener implements View.OnClickListener {
    final FullAdmobActivity activity;

    public FullAdmobCloseListener(FullAdmobActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (FullAdmobActivity.getCountdownLayout(activity).getVisibility() != View.VISIBLE) {
            activity.finish();
            if (FullAdmobActivity.getAdLoader() != null)
                FullAdmobActivity.getAdLoader().notifyClosed();
            FullAdmobActivity.setAdLoader(null);
        }
    }
}

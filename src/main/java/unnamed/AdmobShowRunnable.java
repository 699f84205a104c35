/*
 * When run, makes the Admob ad activity's close button visible, so the user can dismiss the ad.
 */
package unnamed;

import android.view.View;

import com.tale.ads.view.DIYAdmobActivity;

public class AdmobShowRunnable implements Runnable {
    final DIYAdmobActivity activity;

    public AdmobShowRunnable(DIYAdmobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DIYAdmobActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
    }
}

/*
 * Click handler that finishes the WebViewActivity it was built with, so any view it is attached to
 * acts as a close button.
 */
package unnamed;

import android.view.View;

import com.queensgame.crosspromotion.view.WebViewActivity;

public class ActivityCloseListener implements View.OnClickListener {

    final WebViewActivity activity;

    public ActivityCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

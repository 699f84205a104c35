/*
 * Click handler that finishes the WebActivity it was built with.
 */
package unnamed;

import android.view.View;

import com.queensgame.crosspromotion.view.WebActivity;

public class WebCloseListener implements View.OnClickListener {

    final WebActivity activity;

    public WebCloseListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

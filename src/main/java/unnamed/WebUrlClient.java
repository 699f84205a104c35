/*
 * Intercepts URL loads in the WebActivity's WebView. A URL starting with "market" opens as a view
 * intent and finishes the activity, one starting with "close" only finishes the activity, and
 * every other URL loads normally in the WebView.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.queensgame.crosspromotion.view.WebActivity;

public class WebUrlClient extends WebViewClient {

    final WebActivity activity;

    public WebUrlClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean whetherIntercept = true;
        if (url.startsWith("market")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            activity.finish();
        } else if (url.startsWith("close")) {
            activity.finish();
        } else {
            whetherIntercept = false;
        }
        return whetherIntercept;
    }
}

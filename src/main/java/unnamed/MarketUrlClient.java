/*
 * Lets ordinary pages load inside the WebView but hands any URL starting with "market" to the
 * system as a view intent, so the WebView stays on its current page.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.queensgame.crosspromotion.view.WebViewActivity;

public class MarketUrlClient extends WebViewClient {

    final WebViewActivity activity;

    public MarketUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean whetherIntercept = false;
        if (url.startsWith("market")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            whetherIntercept = true;
        }
        // Returning true stops the WebView from loading the URL itself, and returning false lets
        // it load the URL.
        return whetherIntercept;
    }
}

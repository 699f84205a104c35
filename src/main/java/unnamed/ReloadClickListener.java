/*
 * Click handler that makes the given WebView reload its current page.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.queensgame.crosspromotion.view.WebViewActivity;

public class ReloadClickListener implements View.OnClickListener {

    final WebViewActivity activity;
    final WebView webView;

    public ReloadClickListener(WebViewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onClick(View view) {
        webView.reload();
    }
}

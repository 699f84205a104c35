/*
 * Mirrors WebView load progress into a progress bar: the bar is hidden once progress reaches 100
 * and shown again on any lower value, so a new page load brings it back.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.queensgame.crosspromotion.view.WebViewActivity;

public class ProgressChromeClient extends WebChromeClient {

    final WebViewActivity activity;
    final ProgressBar progressBar;

    public ProgressChromeClient(WebViewActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);

        if (newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}

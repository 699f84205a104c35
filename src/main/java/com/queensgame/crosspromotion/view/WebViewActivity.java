/*
 * Wires a web view to MarketUrlClient for links and to ProgressChromeClient for the progress bar.
 * The back button closes the activity and refresh reloads the view. It then loads the page named
 * in the intent.
 */
package com.queensgame.crosspromotion.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import unnamed.ActivityCloseListener;
import unnamed.LayoutIds;
import unnamed.MarketUrlClient;
import unnamed.ProgressChromeClient;
import unnamed.ReloadClickListener;
import unnamed.ViewIds;

/**
 * Shows a promoted web page (extra "url") with back and reload buttons and a progress bar.
 */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cross_promotion_webview);
        WebView webView = (WebView) findViewById(ViewIds.webView);
        webView.setWebViewClient(new MarketUrlClient(this));
        // The chrome client gets the layout's progress bar so it can report load progress.
        webView.setWebChromeClient(new ProgressChromeClient(this, (ProgressBar) findViewById(ViewIds.progressBar)));
        findViewById(ViewIds.btn_back).setOnClickListener(new ActivityCloseListener(this));
        findViewById(ViewIds.btn_refresh).setOnClickListener(new ReloadClickListener(this, webView));
        String url = getIntent().getStringExtra("url");
        // Without a url extra, nothing is loaded.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

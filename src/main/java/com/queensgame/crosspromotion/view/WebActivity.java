/*
 * Builds the page from its layout, gives link handling to WebUrlClient and the close button to
 * WebCloseListener, then loads the requested page.
 */
package com.queensgame.crosspromotion.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.WebCloseListener;
import unnamed.WebUrlClient;

/**
 * A full-screen web page (extra "url") that a "close" or "market" link closes.
 */
public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cross_promotion_full_webview);
        WebView webView = (WebView) findViewById(ViewIds.webView);
        webView.setWebViewClient(new WebUrlClient(this));
        findViewById(ViewIds.btn_close).setOnClickListener(new WebCloseListener(this));
        String url = getIntent().getStringExtra("url");
        // With no url extra, nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// holds the WebView and the layout around it.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebCreator {

    private final WebView mWebView;
    private final FrameLayout mWebParentLayout;

    WebCreator(WebView webView, FrameLayout webParentLayout) {
        mWebView = webView;
        mWebParentLayout = webParentLayout;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public FrameLayout getWebParentLayout() {
        return mWebParentLayout;
    }
}

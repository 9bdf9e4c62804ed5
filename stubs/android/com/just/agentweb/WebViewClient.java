// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// the WebViewClient the app extends. Links that leave the web (other schemes) go to DefaultWebClient's rules.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    DefaultWebClient defaultWebClient;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return defaultWebClient != null && defaultWebClient.handleUrl(url);
    }
}

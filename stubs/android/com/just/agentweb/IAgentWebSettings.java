// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// the WebView's settings, with AgentWeb's defaults applied.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    WebSettings getWebSettings();

    /** JavaScript and DOM storage on, file access off, pages fitted to the view. */
    final class Default implements IAgentWebSettings {

        private final WebSettings mWebSettings;

        Default(WebView webView) {
            mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setBuiltInZoomControls(false);
            mWebSettings.setTextZoom(100);
            mWebSettings.setAllowFileAccess(false);
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            mWebSettings.setDefaultTextEncodingName("utf-8");
            // Always LOAD_DEFAULT in this stub, unlike AgentWeb, which uses
            // LOAD_CACHE_ELSE_NETWORK when there is no network.
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        @Override
        public WebSettings getWebSettings() {
            return mWebSettings;
        }
    }
}

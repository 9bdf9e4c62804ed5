// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// follows the activity's pause, resume and destroy.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView mWebView;
    private boolean mDestroyed;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    public void onResume() {
        if (!mDestroyed) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
    }

    public void onPause() {
        if (!mDestroyed) {
            mWebView.onPause();
            mWebView.pauseTimers();
        }
    }

    public void onDestroy() {
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}

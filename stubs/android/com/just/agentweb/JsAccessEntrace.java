// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// calls the page's JavaScript functions.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsAccessEntrace {

    private final WebView mWebView;

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    public void callJs(String js) {
        callJs(js, null);
    }

    public void callJs(String js, ValueCallback<String> callback) {
        String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
        mWebView.evaluateJavascript(script, callback);
    }

    /** Calls method(param, ...): each param as a string literal, or as is when it is a JSON object or array. */
    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder script = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    script.append(',');
                }
                script.append(isJson(params[i]) ? params[i] : JSONObject.quote(params[i]));
            }
        }
        script.append(')');
        callJs(script.toString(), callback);
    }

    public void quickCallJs(String method) {
        quickCallJs(method, (String[]) null);
    }

    private static boolean isJson(String value) {
        if (value == null) {
            return false;
        }
        String trimmed = value.trim();
        try {
            if (trimmed.startsWith("{")) {
                new JSONObject(trimmed);
                return true;
            }
            if (trimmed.startsWith("[")) {
                new JSONArray(trimmed);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }
}

// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// adds Java objects to the page's JavaScript. Under STRICT_CHECK an object must offer @JavascriptInterface methods.
package com.just.agentweb;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.Map;

public class JsInterfaceHolder {

    private final WebView mWebView;
    private final AgentWeb.SecurityType mSecurityType;

    JsInterfaceHolder(WebView webView, AgentWeb.SecurityType securityType) {
        mWebView = webView;
        mSecurityType = securityType;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        if (mSecurityType == AgentWeb.SecurityType.STRICT_CHECK && !checkObject(object)) {
            throw new IllegalArgumentException("This object has not offer method javascript to call ,"
                    + "please check addJavascriptInterface annotation was be added");
        }
        mWebView.addJavascriptInterface(object, name);
        return this;
    }

    public JsInterfaceHolder addJavaObjects(Map<String, Object> objects) {
        for (Map.Entry<String, Object> entry : objects.entrySet()) {
            addJavaObject(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public boolean checkObject(Object object) {
        if (object == null) {
            return false;
        }
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }
}

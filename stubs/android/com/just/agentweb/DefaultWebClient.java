// Stand-in for AgentWeb (io.github.justson:agentweb-core 5.x / com.github.Justson.AgentWeb 4.1.x), not served:
// how links to other apps (schemes other than http, https, file, about, data, javascript) are handled.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import java.net.URISyntaxException;

public class DefaultWebClient {

    /** DERECT opens the other app at once, ASK asks first, DISALLOW never opens it. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknownUrl;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        mActivity = activity;
        mWays = ways == null ? OpenOtherPageWays.ASK : ways;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    /** True when the WebView must not load the url itself. */
    boolean handleUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return false;
            default:
                break;
        }
        Intent intent = toIntent(url);
        boolean resolvable = intent != null && intent.resolveActivity(mActivity.getPackageManager()) != null;
        if (!resolvable || mWays == OpenOtherPageWays.DISALLOW) {
            // Nothing can open it, or opening is not allowed: intercepted when asked to, else left to the WebView.
            return mInterceptUnknownUrl || mWays == OpenOtherPageWays.DISALLOW;
        }
        if (mWays == OpenOtherPageWays.DERECT) {
            start(intent);
        } else {
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否允许打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> start(intent))
                    .show();
        }
        return true;
    }

    private static Intent toIntent(String url) {
        try {
            Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            return intent;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private void start(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The app went away meanwhile; nothing to open.
        }
    }
}

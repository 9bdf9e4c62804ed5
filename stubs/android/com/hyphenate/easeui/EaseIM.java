// Stand-in for the Easemob chat kit (io.hyphenate:ease-im-kit 3.9.x), which needs the native chat SDK:
// the kit's entry point: initialises the chat client and holds the user-profile provider.
package com.hyphenate.easeui;

import android.content.Context;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {

    private static final EaseIM INSTANCE = new EaseIM();

    private EaseUserProfileProvider userProvider;
    private boolean sdkInited;

    private EaseIM() {}

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    /** Initialises the chat client for the application (the client itself ignores a repeated call). */
    public synchronized boolean init(Context context, EMOptions options) {
        EMClient.getInstance().init(context, options);
        sdkInited = true;
        return true;
    }

    public boolean isSDKInit() {
        return sdkInited;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider provider) {
        userProvider = provider;
        return this;
    }

    /** The provider the app set, or null. */
    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }
}

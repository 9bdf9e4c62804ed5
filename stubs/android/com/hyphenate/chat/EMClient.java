// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric. An in-memory chat service: the client. Logging in connects; a username logging in for the first time
// is registered with that password (the app's backend registers every user with the IM service, and this
// stand-in has no link to it); later logins must give the same password.
package com.hyphenate.chat;

import android.content.Context;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushHelper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private Context context;
    private EMOptions options = new EMOptions();
    private String currentUser;
    private boolean connected;

    private EMClient() {}

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the client for the application, and the push services its options enable. Called again for the same
     * application it does nothing; for a new application object (the process started again) the client starts afresh:
     * logged out, without the old connection listeners (the service keeps its accounts and messages).
     */
    public void init(Context context, EMOptions options) {
        Context app = context == null ? null : context.getApplicationContext();
        if (app == this.context) {
            return;
        }
        if (this.context != null) {
            currentUser = null;
            connected = false;
            connectionListeners.clear();
        }
        this.context = app;
        if (options != null) {
            this.options = options;
        }
        if (app != null && this.options.getPushConfig() != null) {
            EMPushHelper.register(app, this.options.getPushConfig());
        }
    }

    public boolean isSdkInited() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void createAccount(String username, String password) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "invalid user name");
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_PASSWORD, "invalid password");
        }
        if (!EMServer.createAccount(username, password)) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exist");
        }
    }

    /**
     * The SDK logs in on a background thread and calls the callback later; here the callback, the
     * connection listeners and the delivery of waiting messages all run before login returns.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code;
        String error;
        if (username == null || username.isEmpty()) {
            code = EMError.INVALID_USER_NAME;
            error = "invalid user name";
        } else if (password == null || password.isEmpty()) {
            code = EMError.INVALID_PASSWORD;
            error = "invalid password";
        } else if (currentUser != null) {
            code = EMError.USER_ALREADY_LOGIN;
            error = "The user is already logged in";
        } else {
            EMServer.createAccount(username, password);
            if (EMServer.checkPassword(username, password)) {
                currentUser = username;
                connected = true;
                if (callback != null) {
                    callback.onSuccess();
                }
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
                chatManager.deliverWaitingMessages();
                return;
            }
            code = EMError.USER_AUTHENTICATION_FAILED;
            error = "invalid password";
        }
        if (callback != null) {
            callback.onError(code, error);
        }
    }

    /**
     * The unbindToken argument is ignored here; in the SDK, true also unbinds the device's push
     * token from the server.
     */
    public int logout(boolean unbindToken) {
        currentUser = null;
        connected = false;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The service dropped the connection: the listeners hear onDisconnected(errorCode); the login stays. */
    void connectionLost(int errorCode) {
        connected = false;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(errorCode);
        }
    }

    /** The service ended the session (e.g. the account signed in elsewhere): logged out, the listeners hear onLogout(errorCode). */
    void loggedOutByService(int errorCode) {
        currentUser = null;
        connected = false;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onLogout(errorCode);
        }
    }

    /**
     * In this stub this is the same as isLoggedIn and lasts only while the process runs, whereas
     * the SDK reports a login kept from earlier runs for auto-login.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
            if (connected) {
                listener.onConnected();
            }
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}

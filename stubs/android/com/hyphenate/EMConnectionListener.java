// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric. An in-memory chat service: connection changes of the logged-in client.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);

    default void onLogout(int errorCode) {}

    default void onTokenExpired() {}

    default void onTokenWillExpire() {}
}

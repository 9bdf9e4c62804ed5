// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric. An in-memory chat service: a text message's content.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}

// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric. An in-memory chat service: a message's content.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

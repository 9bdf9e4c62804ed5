// Stand-in for the Easemob chat kit (io.hyphenate:ease-im-kit 3.9.x), which needs the native chat SDK:
// the chat screens' argument keys and chat types.
package com.hyphenate.easeui.constants;

public class EaseConstant {

    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    private EaseConstant() {}
}

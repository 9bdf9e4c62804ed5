// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric. An in-memory chat service: the service side, kept for the life of the process: accounts, each
// account's conversations, and the messages not yet handed to their receiver's client. Its two public calls are what the
// service does on its own to a signed-in client (a dropped connection, a session it ends).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EMServer {

    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private static final Map<String, List<EMMessage>> undelivered = new HashMap<>();

    private EMServer() {}

    /** The connection of the client signed in as username drops, with errorCode (EMError.NETWORK_ERROR for a lost network). */
    public static void dropConnection(String username, int errorCode) {
        EMClient client = EMClient.getInstance();
        if (username != null && username.equals(client.getCurrentUser())) {
            client.connectionLost(errorCode);
        }
    }

    /** The service ends the session of the client signed in as username, e.g. EMError.USER_LOGIN_ANOTHER_DEVICE. */
    public static void endSession(String username, int errorCode) {
        EMClient client = EMClient.getInstance();
        if (username != null && username.equals(client.getCurrentUser())) {
            client.loggedOutByService(errorCode);
        }
    }

    static synchronized boolean hasAccount(String username) {
        return accounts.containsKey(username);
    }

    static synchronized boolean createAccount(String username, String password) {
        if (accounts.containsKey(username)) {
            return false;
        }
        accounts.put(username, password);
        return true;
    }

    static synchronized boolean checkPassword(String username, String password) {
        String held = accounts.get(username);
        return held != null && held.equals(password);
    }

    static synchronized Map<String, EMConversation> conversationsOf(String username) {
        Map<String, EMConversation> map = conversations.get(username);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(username, map);
        }
        return map;
    }

    /** Stores the receiver's copy in the receiver's conversation and queues it for the receiver's client. */
    static synchronized void deliver(EMMessage sent) {
        EMMessage copy = sent.receivedCopy();
        Map<String, EMConversation> map = conversationsOf(sent.getTo());
        EMConversation conversation = map.get(sent.getFrom());
        if (conversation == null) {
            conversation = new EMConversation(sent.getFrom(), EMConversation.EMConversationType.Chat);
            map.put(sent.getFrom(), conversation);
        }
        conversation.insertMessage(copy);
        List<EMMessage> queue = undelivered.get(sent.getTo());
        if (queue == null) {
            queue = new ArrayList<>();
            undelivered.put(sent.getTo(), queue);
        }
        queue.add(copy);
    }

    /** Hands over (and forgets) the messages waiting for the user's client. */
    static synchronized List<EMMessage> takeUndelivered(String username) {
        List<EMMessage> queue = undelivered.remove(username);
        return queue == null ? new ArrayList<>() : queue;
    }
}

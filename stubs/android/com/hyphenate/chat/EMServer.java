// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric. An in-memory chat service: the service side, kept for the life of the process: accounts, each
// account's conversations, and the messages not yet handed to their receiver's client.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EMServer {

    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private static final Map<String, List<EMMessage>> undelivered = new HashMap<>();

    private EMServer() {}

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

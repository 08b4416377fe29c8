// Stand-in for the Qiyu/NIM SDK internals (not served): uuids of messages still being sent.
package com.qiyukf.nimlib.session;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageStatusCache {
    private static final MessageStatusCache INSTANCE = new MessageStatusCache();
    private final Set<String> sending = ConcurrentHashMap.newKeySet();

    public static MessageStatusCache getInstance() { return INSTANCE; }

    public void add(String uuid) { sending.add(uuid); }

    public boolean contains(String uuid) { return uuid != null && sending.contains(uuid); }

    public void remove(String uuid) { if (uuid != null) sending.remove(uuid); }
}

// Stand-in for the Qiyu/NIM SDK internals (not served): the local message store (messages by id, recent sessions by session id), in memory.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionManager {
    private static final Map<Long, SessionMessage> messages = new ConcurrentHashMap<>();
    private static final Map<String, SessionMessage> lastMessages = new ConcurrentHashMap<>();
    private static final Map<String, RecentSession> recentSessions = new ConcurrentHashMap<>();

    public static void saveMessage(SessionMessage message) {
        messages.put(message.getMessageId(), message);
        lastMessages.put(message.getSessionId(), message);
    }

    public static void saveRecentSession(RecentSession session) { recentSessions.put(session.getSessionId(), session); }

    public static SessionMessage getMessage(long messageId) { return messages.get(messageId); }

    public static void updateMessageStatus(long messageId, int status, long time, long serverId) {
        SessionMessage m = messages.get(messageId);
        if (m == null) return;
        m.setStatus(MsgStatusEnum.statusOfValue(status));
        if (time > 0) m.setTime(time);
        m.setServerId(serverId);
    }

    public static RecentSession queryRecentSession(String sessionId, SessionTypeEnum type) { return recentSessions.get(sessionId); }

    public static SessionMessage queryLastMessage(String sessionId, int sessionType) { return lastMessages.get(sessionId); }

    public static void updateBlackList(long messageId, boolean inBlackList) {
        SessionMessage m = messages.get(messageId);
        if (m != null) m.setInBlackList(inBlackList);
    }
}

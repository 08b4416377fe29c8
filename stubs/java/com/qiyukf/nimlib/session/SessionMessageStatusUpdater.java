// Stand-in for the Qiyu/NIM SDK internals (not served): updates a session's last message and its recent entry.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;

public final class SessionMessageStatusUpdater {
    public static void updateStatus(SessionMessage message, MsgStatusEnum status, long time) {
        message.setStatus(status);
        if (time > 0) message.setTime(time);
        SessionManager.saveRecentSession(new RecentSession(message.getSessionId(), message.getUuid(), status, time > 0 ? time : message.getTime()));
    }
}

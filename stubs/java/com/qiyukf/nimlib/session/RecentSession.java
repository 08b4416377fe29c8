// Stand-in for the Qiyu/NIM SDK internals (not served): the recent-contact entry of a session.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;

public class RecentSession {
    private final String sessionId;
    private String recentMessageId;
    private MsgStatusEnum msgStatus;
    private long time;

    public RecentSession(String sessionId, String recentMessageId, MsgStatusEnum msgStatus, long time) {
        this.sessionId = sessionId;
        this.recentMessageId = recentMessageId;
        this.msgStatus = msgStatus;
        this.time = time;
    }

    public String getSessionId() { return sessionId; }

    public String getRecentMessageId() { return recentMessageId; }

    public MsgStatusEnum getMsgStatus() { return msgStatus; }

    public void setMsgStatus(MsgStatusEnum msgStatus) { this.msgStatus = msgStatus; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }
}

// Stand-in for the Qiyu/NIM SDK internals (not served): acked/unacked counts of a team message.
package com.qiyukf.nimlib.sdk.msg.model;

public final class TeamMsgAckInfo {
    public final String sessionId;
    public final String msgId;
    public final int ackCount;
    public final int unAckCount;

    public TeamMsgAckInfo(String sessionId, String msgId, int ackCount, int unAckCount) {
        this.sessionId = sessionId;
        this.msgId = msgId;
        this.ackCount = ackCount;
        this.unAckCount = unAckCount;
    }
}

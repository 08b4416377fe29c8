// Stand-in for the Qiyu/NIM SDK internals (not served): a message of a session.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionMessage {
    private final long messageId;
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private long time;
    private long serverId;
    private boolean inBlackList;
    private String callbackExtension;
    private String ackExtension;

    public SessionMessage(long messageId, String uuid, String sessionId, SessionTypeEnum sessionType) {
        this.messageId = messageId;
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    public long getMessageId() { return messageId; }

    public String getUuid() { return uuid; }

    public String getSessionId() { return sessionId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public MsgStatusEnum getStatus() { return status; }

    public void setStatus(MsgStatusEnum status) { this.status = status; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public long getServerId() { return serverId; }

    public void setServerId(long serverId) { this.serverId = serverId; }

    public boolean isInBlackList() { return inBlackList; }

    public void setInBlackList(boolean inBlackList) { this.inBlackList = inBlackList; }

    public String getCallbackExtension() { return callbackExtension; }

    public void setCallbackExtension(String callbackExtension) { this.callbackExtension = callbackExtension; }

    public String getAckExtension() { return ackExtension; }

    public void setAckExtension(String ackExtension) { this.ackExtension = ackExtension; }
}

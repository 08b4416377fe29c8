// Stand-in for the vivo push SDK (vendor jar, not served): the notification a push message carries.
package com.vivo.push.model;

public class InsideNotificationItem {
    public String title;
    public String content;
    public boolean noShowOnForeground;
    private long msgId;

    public void setMsgId(long msgId) { this.msgId = msgId; }

    public long getMsgId() { return msgId; }

    public boolean isNoShowOnForeground() { return noShowOnForeground; }
}

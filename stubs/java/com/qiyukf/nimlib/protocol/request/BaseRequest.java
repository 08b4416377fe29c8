// Stand-in for the Qiyu/NIM SDK internals (not served): a request to the IM server with its pending callback/attachment (the copies also named it
// protocol.pending.BaseRequest).
package com.qiyukf.nimlib.protocol.request;

import com.qiyukf.nimlib.push.packet.encode.PacketEncoder;

public abstract class BaseRequest {
    private Object attachment;
    private Object callback;

    public abstract byte getCommandType();

    public abstract byte getResponseType();

    public abstract PacketEncoder toPacket();

    public Object getAttachment() { return attachment; }

    public void setAttachment(Object attachment) { this.attachment = attachment; }

    public Object getCallback() { return callback; }

    public void setCallback(Object callback) { this.callback = callback; }
}

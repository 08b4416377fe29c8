// Stand-in for the Qiyu/NIM SDK internals (not served): handles the server's response packet to a request.
package com.qiyukf.nimlib.response;

import com.qiyukf.nimlib.protocol.packet.Packet;

public abstract class ResponseHandler {
    public void handleAck(Packet packet) { }
}

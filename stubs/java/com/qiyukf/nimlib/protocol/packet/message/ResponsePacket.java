// Stand-in for the Qiyu/NIM SDK internals (not served): a response packet with a body (the copies also named it protocol.response.msg.ResponsePacket).
package com.qiyukf.nimlib.protocol.packet.message;

import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.push.packet.pack.PacketBuilder;

public class ResponsePacket extends Packet {
    private final PacketBuilder body;

    public ResponsePacket(Header header, PacketBuilder body) {
        super(header);
        this.body = body;
    }

    public PacketBuilder getBody() { return body; }
}

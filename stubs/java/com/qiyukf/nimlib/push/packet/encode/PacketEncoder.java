// Stand-in for the Qiyu/NIM SDK internals (not served): the encoded request body (the tagged values, in order).
package com.qiyukf.nimlib.push.packet.encode;

import com.qiyukf.nimlib.push.packet.pack.PacketBuilder;

public final class PacketEncoder {
    private PacketBuilder body;

    public PacketEncoder put(PacketBuilder builder) { body = builder; return this; }

    public PacketBuilder getBody() { return body; }
}

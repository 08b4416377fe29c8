// Stand-in for the Qiyu/NIM SDK internals (not served): a response packet header view (the copies also named it protocol.response.Packet).
package com.qiyukf.nimlib.protocol.packet;

public class Packet {
    private final Header header;

    public Packet(Header header) { this.header = header; }

    public Header getHeader() { return header; }

    public boolean isSuccess() { return header.getResCode() == 200; }

    public short getResCode() { return header.getResCode(); }

    public int getEventType() { return header.getCommandId(); }

    public static final class Header {
        private final byte serviceId;
        private final byte commandId;
        private final short serialId;
        private final short resCode;

        public Header(byte serviceId, byte commandId, short serialId, short resCode) {
            this.serviceId = serviceId;
            this.commandId = commandId;
            this.serialId = serialId;
            this.resCode = resCode;
        }

        public byte getServiceId() { return serviceId; }

        public byte getCommandId() { return commandId; }

        public short getSerialId() { return serialId; }

        public short getResCode() { return resCode; }
    }
}

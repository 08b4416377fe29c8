// Stand-in for the Qiyu/NIM SDK internals (not served): message type.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text(0), image(1), audio(2), video(3), location(4), file(6), custom(100);

    private final int value;

    MsgTypeEnum(int value) { this.value = value; }

    public int getValue() { return value; }
}

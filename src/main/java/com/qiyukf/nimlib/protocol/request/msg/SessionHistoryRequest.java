/*
 * Describes a query for a session's message history, sent as command 7 and answered with response
 * type 26. It is built from an id, a start and end time, a limit, an offset, an order, and
 * optional account, keyword, type and sub-type filters. toPacket writes the six scalar fields
 * under tags 1 to 6 every time and adds each filter list only when it is non-empty, joined with
 * commas. All fields are final, so the packet always reflects the constructor arguments.
 */
package com.qiyukf.nimlib.protocol.request.msg;

import com.qiyukf.nimlib.protocol.request.BaseRequest;
import com.qiyukf.nimlib.push.packet.encode.PacketEncoder;
import com.qiyukf.nimlib.push.packet.pack.PacketBuilder;
import com.qiyukf.android.extension.util.CollectionUtils;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class SessionHistoryRequest extends BaseRequest {
    private final long endTime;
    @Nullable
    private final List<String> fromAccounts;
    @NonNull
    private final String id;
    @Nullable
    private final List<String> keywords;
    private final int limit;
    @Nullable
    private final List<MsgTypeEnum> msgTypes;
    @Nullable
    private final List<Integer> msgSubTypes;
    private final int offset;
    private final int order;
    private final long start;
    @Nullable
    private final List<String> toAccounts;

    public SessionHistoryRequest(@NonNull String id, long start, long endTime, int limit, int offset, int order, @Nullable List<String> fromAccounts, @Nullable List<String> toAccounts, @Nullable List<String> keywords, @Nullable List<MsgTypeEnum> msgTypes, @Nullable List<Integer> msgSubTypes) {
        this.id = id;
        this.start = start;
        this.endTime = endTime;
        this.limit = limit;
        this.offset = offset;
        this.order = order;
        this.fromAccounts = fromAccounts;
        this.toAccounts = toAccounts;
        this.keywords = keywords;
        this.msgTypes = msgTypes;
        this.msgSubTypes = msgSubTypes;
    }

    @Override
    public final byte getCommandType() {
        return 7;
    }

    @Override
    public final byte getResponseType() {
        return 26;
    }

    @Override
    public final PacketEncoder toPacket() {
        PacketBuilder packetBuilder = new PacketBuilder();
        packetBuilder.putString(1, this.id);
        packetBuilder.putLong(2, this.start);
        packetBuilder.putLong(3, this.endTime);
        packetBuilder.putInt(4, this.limit);
        packetBuilder.putInt(5, this.offset);
        packetBuilder.putInt(6, this.order);
        // A null or empty list adds no tag at all; fromAccounts [a, b], for example, becomes "a,b"
        // under tag 7.
        if (!CollectionUtils.isEmpty(this.fromAccounts)) {
            packetBuilder.putString(7, CollectionUtils.join(this.fromAccounts, ","));
        }
        if (!CollectionUtils.isEmpty(this.toAccounts)) {
            packetBuilder.putString(8, CollectionUtils.join(this.toAccounts, ","));
        }
        if (!CollectionUtils.isEmpty(this.keywords)) {
            packetBuilder.putString(9, CollectionUtils.join(this.keywords, ","));
        }
        if (!CollectionUtils.isEmpty(this.msgTypes)) {
            // Message types are written as their int values, so two types whose values are 1 and 3
            // become "1,3" under tag 10.
            packetBuilder.putString(10, CollectionUtils.joinMapped(this.msgTypes, ",", msgType -> toValueString(msgType)));
        }
        if (!CollectionUtils.isEmpty(this.msgSubTypes)) {
            packetBuilder.putString(11, CollectionUtils.join(this.msgSubTypes, ","));
        }
        return new PacketEncoder().put(packetBuilder);
    }

    /**
     * A null entry becomes the text "null", because the Integer-typed expression is passed to
     * String.valueOf(Object).
     */
    private static String toValueString(MsgTypeEnum msgType) {
        return String.valueOf(msgType == null ? null : Integer.valueOf(msgType.getValue()));
    }
}

/*
 * Describes a query for a session's recent messages, sent as command 7 and answered with response
 * type 27. It is built from an id, a start and end time, a limit, an offset, and optional account,
 * keyword, type and sub-type filters. toPacket always writes the id and both times under tags 1 to
 * 3 and the limit and offset under tags 5 and 6, leaving tag 4 unset. Each filter list follows
 * only when non-empty, joined with commas.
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

public final class SessionRecentRequest extends BaseRequest {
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
    private final long start;
    @Nullable
    private final List<String> toAccounts;

    public SessionRecentRequest(@NonNull String id, long start, long endTime, int limit, int offset, @Nullable List<String> fromAccounts, @Nullable List<String> toAccounts, @Nullable List<String> keywords, @Nullable List<MsgTypeEnum> msgTypes, @Nullable List<Integer> msgSubTypes) {
        this.id = id;
        this.start = start;
        this.endTime = endTime;
        this.limit = limit;
        this.offset = offset;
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
        return 27;
    }

    @Override
    public final PacketEncoder toPacket() {
        PacketBuilder packetBuilder = new PacketBuilder();
        packetBuilder.putString(1, this.id);
        packetBuilder.putLong(2, this.start);
        packetBuilder.putLong(3, this.endTime);
        packetBuilder.putInt(5, this.limit);
        packetBuilder.putInt(6, this.offset);
        // Null and empty lists both skip their tag, so a single toAccounts entry x is sent as "x"
        // under tag 8 with no separator.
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
            // Message types go out as their int values rather than their names, joined under tag
            // 10.
            packetBuilder.putString(10, CollectionUtils.joinMapped(this.msgTypes, ",", msgType -> toValueString(msgType)));
        }
        if (!CollectionUtils.isEmpty(this.msgSubTypes)) {
            packetBuilder.putString(11, CollectionUtils.join(this.msgSubTypes, ","));
        }
        return new PacketEncoder().put(packetBuilder);
    }

    /**
     * Maps a type to the text of its int value; a null entry yields the text "null".
     */
    private static String toValueString(MsgTypeEnum msgType) {
        return String.valueOf(msgType == null ? null : Integer.valueOf(msgType.getValue()));
    }
}

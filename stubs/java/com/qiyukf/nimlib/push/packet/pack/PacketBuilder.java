// Stand-in for the Qiyu/NIM SDK internals (not served): a packet body as tagged values.
package com.qiyukf.nimlib.push.packet.pack;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PacketBuilder {
    private final Map<Integer, Object> values = new LinkedHashMap<>();

    public PacketBuilder putString(int tag, String v) { values.put(tag, v); return this; }

    public PacketBuilder putLong(int tag, long v) { values.put(tag, v); return this; }

    public PacketBuilder putInt(int tag, int v) { values.put(tag, v); return this; }

    public boolean has(int tag) { return values.containsKey(tag); }

    public String getString(int tag) { Object v = values.get(tag); return v == null ? null : String.valueOf(v); }

    public long getLong(int tag) { Object v = values.get(tag); return v instanceof Number ? ((Number) v).longValue() : 0L; }

    public int getInt(int tag) { Object v = values.get(tag); return v instanceof Number ? ((Number) v).intValue() : 0; }

    public Map<Integer, Object> values() { return values; }
}

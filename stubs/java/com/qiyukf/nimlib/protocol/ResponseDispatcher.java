// Stand-in for the Qiyu/NIM SDK internals (not served): the requests sent to the IM server and waiting for their response, by serial id.
// The IM server itself is not here; whoever plays it hands packets to the handlers.
package com.qiyukf.nimlib.protocol;

import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.protocol.request.BaseRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ResponseDispatcher {
    private static final ResponseDispatcher INSTANCE = new ResponseDispatcher();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<Short, BaseRequest> pending = new ConcurrentHashMap<>();

    public static ResponseDispatcher getInstance() { return INSTANCE; }

    public Executor getExecutor() { return executor; }

    public void addPending(short serialId, BaseRequest request) { pending.put(serialId, request); }

    public BaseRequest getRequest(Packet packet) { return pending.remove(packet.getHeader().getSerialId()); }
}

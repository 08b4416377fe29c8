// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): the callbacks that clear DNS caches (one per process).
package com.qiyukf.httpdns.registry;

import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DnsNetworkRegistry {
    private static final DnsNetworkRegistry INSTANCE = new DnsNetworkRegistry();
    private final Set<IpcCallback> callbacks = new CopyOnWriteArraySet<>();

    public static DnsNetworkRegistry getInstance() { return INSTANCE; }

    public void register(IpcCallback callback) { callbacks.add(callback); }

    public void clearAll() { for (IpcCallback c : callbacks) c.clearCache(); }
}

// Stand-in for the Qiyu/NIM SDK internals (not served): the table from request class to response handler.
package com.qiyukf.nimlib.response;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ResponseFactory {
    private final Map<Class<?>, ResponseHandler> handlers = new ConcurrentHashMap<>();
    private final java.util.Set<Class<?>> unhandled = ConcurrentHashMap.newKeySet();

    public void register(Class<?> requestClass, ResponseHandler handler) {
        if (handler == null) {
            unhandled.add(requestClass);
        } else {
            handlers.put(requestClass, handler);
        }
    }

    public ResponseHandler getHandler(Class<?> requestClass) { return handlers.get(requestClass); }

    public boolean isRegistered(Class<?> requestClass) { return handlers.containsKey(requestClass) || unhandled.contains(requestClass); }

    public abstract void registerHandlers();
}

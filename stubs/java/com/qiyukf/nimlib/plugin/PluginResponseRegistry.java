// Stand-in for the Qiyu/NIM SDK internals (not served): response handlers contributed by plugins (none here).
package com.qiyukf.nimlib.plugin;

import com.qiyukf.nimlib.response.ResponseHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PluginResponseRegistry {
    private static final PluginResponseRegistry INSTANCE = new PluginResponseRegistry();
    private final Map<Class<?>, ResponseHandler> handlers = new LinkedHashMap<>();

    public static PluginResponseRegistry getInstance() { return INSTANCE; }

    public Map<Class<?>, ResponseHandler> getHandlers() { return handlers; }
}

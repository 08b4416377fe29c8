// Stand-in for the U-Sec/ZMD SDK's hook base (not served): installs a callback on a method through the
// hook engine (Nns) and, on each call, reports the tag with the caller's stack to the reporter (event 205).
package com.syraria.nns.proguard;

import android.util.Log;

import com.syraria.nns.Nns;

import org.json.JSONObject;

import java.lang.reflect.Method;

public abstract class BaseHook implements HookResultItem {
    protected final String name;
    private Boolean result;

    public BaseHook(String tag) { this.name = tag; }

    /** Installs the hook; subclasses pick the method. */
    public boolean isAvailable() { return name != null; }

    /** Whether this call should be reported (all calls unless a subclass narrows it). */
    protected boolean shouldReport(Nns.CallFrame frame) { return true; }

    public boolean hook(final String tag, Method method) {
        Object record = Nns.hook(method, new HookCallback() {
            @Override
            public void beforeHookedMethod(Nns.CallFrame frame) {
                if (shouldReport(frame)) report(tag, new RuntimeException(tag));
            }
        });
        return record != null;
    }

    protected void report(String tag, Throwable where) {
        try {
            JSONObject event = new JSONObject();
            event.put("n", tag);
            event.put("s", Log.getStackTraceString(where));
            event.put("ts", System.currentTimeMillis());
            EventDispatcher.dispatch(AppUtils.getContext(), 205, NnsReporter.getReporter(), event);
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getHookName() { return name; }

    @Override
    public synchronized boolean getHookResult() {
        if (result == null) result = isAvailable();
        return result;
    }
}

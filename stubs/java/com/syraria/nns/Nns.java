// Stand-in for the native ART method-hook engine behind the privacy-call monitor (a Pine-like engine with a
// native library; not served and not loadable on the JVM). It keeps the hooks the monitor installs and runs
// their callbacks around a call made through call(..): the JVM cannot redirect a framework method, so a
// hooked call is made through the engine, as a hooked call on the device would go through its trampoline.
package com.syraria.nns;

import com.syraria.nns.proguard.HookCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Nns {
    private static final Map<Member, HookRecord> records = new ConcurrentHashMap<>();
    private static final HookHandler handler = new HookHandler();

    /** Installs callback on method; returns the hook record (non-null when installed). */
    public static Object hook(Method method, HookCallback callback) {
        HookRecord record = records.computeIfAbsent(method, HookRecord::new);
        record.callbacks.add(callback);
        return record;
    }

    public static HookHandler getHookHandler() {
        return handler;
    }

    /** Calls method on thisObject the way a hooked call runs: before-callbacks, the method, after-callbacks. */
    public static Object call(Method method, Object thisObject, Object... args) throws Throwable {
        HookRecord record = records.get(method);
        CallFrame frame = new CallFrame(method, thisObject, args);
        List<HookCallback> callbacks = record == null ? java.util.Collections.<HookCallback>emptyList() : record.callbacks;
        for (HookCallback cb : callbacks) cb.beforeHookedMethod(frame);
        if (!frame.returnEarly) {
            try {
                method.setAccessible(true);
                frame.result = method.invoke(thisObject, args);
            } catch (InvocationTargetException e) {
                frame.throwable = e.getCause();
            }
        }
        for (HookCallback cb : callbacks) cb.afterHookedMethod(frame);
        if (frame.throwable != null) throw frame.throwable;
        return frame.result;
    }

    public static final class HookRecord {
        public final Member member;
        final List<HookCallback> callbacks = new CopyOnWriteArrayList<>();

        HookRecord(Member member) { this.member = member; }
    }

    public static final class HookHandler {
        public void unhook(HookRecord record, HookCallback callback) {
            record.callbacks.remove(callback);
        }
    }

    public static final class CallFrame {
        public final Member method;
        public final Object thisObject;
        public Object[] args;
        private Object result;
        private Throwable throwable;
        private boolean returnEarly;

        CallFrame(Member method, Object thisObject, Object[] args) {
            this.method = method;
            this.thisObject = thisObject;
            this.args = args;
        }

        public Object getResult() { return result; }

        public void setResult(Object result) { this.result = result; this.throwable = null; this.returnEarly = true; }

        public Throwable getThrowable() { return throwable; }

        public void setThrowable(Throwable throwable) { this.throwable = throwable; this.result = null; this.returnEarly = true; }
    }
}

package com.syraria.nns.proguard;

import android.net.Uri;

import com.syraria.nns.Nns;

import java.lang.reflect.Method;

// Remembers the uri of the last query and reports contact or SMS inbox access.
public class ContentResolverHook extends BaseHook {

    public ContentResolverHook(String tag) {
        super(tag);
    }

    /**
     * Uri of the current query, set before it runs and checked at once.
     */
    private volatile String lastUri = "";

    @Override
    public boolean isAvailable() {
        try {
            if (!super.isAvailable()) {
                return false;
            }

            Class<?> appAcr = Class.forName("android.app.ContextImpl$ApplicationContentResolver");
            Method method = ReflectUtils.getMethod(appAcr, "query",
                    Uri.class, String[].class, String.class, String[].class, String.class);
            return hook(name, method);
        } catch (Throwable throwable) {
        }

        return false;
    }

    /**
     * The check runs before the query on its own uri, so the report carries the querying caller's stack.
     */
    @Override
    public boolean hook(final String tag, Method method) {
        try {
            Object backup = Nns.hook(method, new HookCallback() {
                @Override
                public void beforeHookedMethod(Nns.CallFrame callFrame) throws Throwable {
                    super.beforeHookedMethod(callFrame);
                    try {
                        setLastUri(ContentResolverHook.this, callFrame.args[0].toString());
                        if ("content://com.android.contacts/contacts".equalsIgnoreCase(getLastUri(ContentResolverHook.this))) {
                            try {
                                // The exception is thrown and caught at once only to capture the
                                // current call stack for the report.
                                throw new RuntimeException("f_a1");
                            } catch (RuntimeException e) {
                                ContentResolverHook.this.report("f_a1", e);
                            }
                        }
                        if ("content://sms/inbox".equalsIgnoreCase(getLastUri(ContentResolverHook.this))) {
                            try {
                                throw new RuntimeException("f_a2");
                            } catch (RuntimeException e) {
                                ContentResolverHook.this.report("f_a2", e);
                            }
                        }
                    } catch (Throwable throwable) {
                    }
                }
            });
            return backup != null;
        } catch (Throwable throwable) {
        }

        return false;
    }

    public static String getLastUri(ContentResolverHook instance) {
        return instance.lastUri;
    }

    public static String setLastUri(ContentResolverHook instance, String s) {
        instance.lastUri = s;
        return s;
    }

}

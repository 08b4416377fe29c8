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
     * Uri of the previous query. It is set after a query returns and checked before the next one.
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
     * The check runs before the query using the previous uri, so a report fires on the query that
     * follows a contacts or SMS inbox query, not on that query itself.
     */
    @Override
    public boolean hook(final String tag, Method method) {
        try {
            Object backup = Nns.hook(method, new HookCallback() {
                @Override
                public void beforeHookedMethod(Nns.CallFrame callFrame) throws Throwable {
                    super.beforeHookedMethod(callFrame);
                    try {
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

                @Override
                public void afterHookedMethod(Nns.CallFrame callFrame) throws Throwable {
                    super.afterHookedMethod(callFrame);
                    try {
                        // A query with a null uri throws here and leaves lastUri unchanged.
                        setLastUri(ContentResolverHook.this, callFrame.args[0].toString());
                    } catch (Throwable ignore) {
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

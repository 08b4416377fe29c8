// Stand-in for the vivo push SDK (not served): the client runtime holding the context and what the
// on-device push core reports about itself. The stand-in core (RequestManager) supports everything: code 0.
package com.vivo.push.restructure;

import android.content.Context;

public final class PushClientRuntime {
    private static final PushClientRuntime INSTANCE = new PushClientRuntime();
    private Context context;
    private final CoreInfo coreInfo = new CoreInfo();

    public static PushClientRuntime getInstance() { return INSTANCE; }

    public void init(Context context) { this.context = context.getApplicationContext(); }

    public Context getContext() { return context; }

    public CoreInfo getCoreInfo() { return coreInfo; }

    public static final class CoreInfo {
        private int supportCode;

        public int getSupportCode() { return supportCode; }

        public void setSupportCode(int supportCode) { this.supportCode = supportCode; }
    }
}

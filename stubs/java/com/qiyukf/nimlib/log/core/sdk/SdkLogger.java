// Stand-in for the Qiyu/NIM SDK internals (not served): SDK log (the copies also named it log.impl.sdk.SdkLogger).
package com.qiyukf.nimlib.log.core.sdk;

public final class SdkLogger {
    public static void info(String msg) { android.util.Log.i("NIM", msg); }
}

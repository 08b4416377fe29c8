// Stand-in for the vivo push SDK (vendor jar, not served): debug log.
package com.vivo.push.util;

public final class LogUtil {
    public static void debug(String msg) { android.util.Log.d("VivoPush", msg); }
}

// Stand-in for the vivo push SDK (vendor jar, not served): the client description sent to the push core (package and SDK version here).
package com.vivo.push.util;

import com.vivo.push.restructure.PushClientRuntime;

public final class ClientInfoUtil {
    public static String getClientInfo() {
        android.content.Context c = PushClientRuntime.getInstance().getContext();
        return (c == null ? "" : c.getPackageName()) + ";sdk=stand-in";
    }
}

// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): the current process name.
package com.qiyukf.android.extension.util;

import android.app.Application;

public final class ProcessUtils {
    public static String getProcessName() {
        return Application.getProcessName();
    }
}

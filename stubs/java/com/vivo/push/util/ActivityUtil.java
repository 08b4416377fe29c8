// Stand-in for the vivo push SDK (vendor jar, not served): whether the calling activity can receive the state result.
package com.vivo.push.util;

import android.app.Activity;

public final class ActivityUtil {
    public static boolean checkActivity(Activity activity) { return activity != null && !activity.isFinishing(); }
}

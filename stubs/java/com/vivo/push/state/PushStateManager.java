// Stand-in for the vivo push SDK (not served): the state API that runs the state-check tasks. The local
// check answers 0 (nothing blocks) once the runtime has a context, else 101.
package com.vivo.push.state;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.restructure.PushClientRuntime;

public final class PushStateManager {
    public void checkPushState(Activity activity, IPushActionListener listener) {
        new PushStateCheckTask(this, activity, listener).run();
    }

    public void checkPushState(Activity activity, IPushActionListener listener, long taskId) {
        new PushStateCheckWithTimeoutTask(this, activity, listener, taskId).run();
    }

    static int checkState(Activity activity) {
        return PushClientRuntime.getInstance().getContext() == null ? 101 : 0;
    }
}

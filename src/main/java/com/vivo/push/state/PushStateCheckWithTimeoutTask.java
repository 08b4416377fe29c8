/*
 * Runnable that runs the same local state check as PushStateCheckTask. When the check returns 0,
 * it submits a StateRequest that also carries the caller's taskId, and
 * PushStateCheckWithTimeoutCallback handles the reply.
 */
package com.vivo.push.state;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.restructure.request.PushRequest;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.util.ActivityUtil;
import com.vivo.push.util.ClientInfoUtil;

/**
 * 携带额外参数的推送状态检测
 */
final class PushStateCheckWithTimeoutTask implements Runnable {
    final PushStateManager owner;
    final Activity activity;
    final IPushActionListener listener;
    /**
     * Passed unchanged into StateRequestParams, which is the only difference from the plain check
     * task's request.
     */
    final long taskId;

    public PushStateCheckWithTimeoutTask(PushStateManager owner, Activity activity, IPushActionListener listener, long taskId) {
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        int state = PushStateManager.checkState(this.activity);
        // Any nonzero state goes straight to the listener and no request is sent.
        if (state != 0) {
            if (this.listener != null) {
                this.listener.onStateChanged(state);
            }
            return;
        }
        boolean activityChecked = ActivityUtil.checkActivity(this.activity);

        StateRequest request = new StateRequest(new StateRequestParams(taskId, ClientInfoUtil.getClientInfo(), activityChecked));
        // The callback is given this task, so its fields, including taskId and listener, are
        // reachable from the reply. 3000 is the timeout value passed to PushRequest.
        PushStateCheckWithTimeoutCallback callback = new PushStateCheckWithTimeoutCallback(this);

        PushRequest pushRequest = new PushRequest<>(request, callback, 3000L);

        RequestManager requestManager = RequestManager.getInstance();

        requestManager.submit(pushRequest);
    }
}

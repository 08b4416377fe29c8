/*
 * Runnable that checks the push state for an activity. Only when the local check returns 0 does it
 * submit a StateRequest through RequestManager. The request carries client info and whether the
 * activity passes ActivityUtil's check, and PushStateCheckCallback, built around this task,
 * handles the reply.
 */
package com.vivo.push.state;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.restructure.request.PushRequest;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.util.ActivityUtil;
import com.vivo.push.util.ClientInfoUtil;

/**
 * 检测推送状态并发送状态请求
 */
final class PushStateCheckTask implements Runnable {
    final PushStateManager owner;
    final Activity activity;
    final IPushActionListener listener;

    public PushStateCheckTask(PushStateManager owner, Activity activity, IPushActionListener listener) {
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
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

        StateRequest request = new StateRequest(new StateRequestParams(ClientInfoUtil.getClientInfo(), activityChecked));
        PushStateCheckCallback callback = new PushStateCheckCallback(this);

        // 3000 is passed as the timeout value. On this path the listener is reached only through
        // the callback.
        PushRequest pushRequest = new PushRequest<>(request, callback, 3000L);

        RequestManager requestManager = RequestManager.getInstance();

        requestManager.submit(pushRequest);
    }
}

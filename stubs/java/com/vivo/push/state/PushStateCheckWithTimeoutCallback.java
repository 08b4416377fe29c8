// Stand-in for the vivo push SDK (not served): as PushStateCheckCallback, for the task with a task id.
package com.vivo.push.state;

import com.vivo.push.restructure.request.IPushRequestCallback;

final class PushStateCheckWithTimeoutCallback implements IPushRequestCallback<Integer> {
    private final PushStateCheckWithTimeoutTask task;

    PushStateCheckWithTimeoutCallback(PushStateCheckWithTimeoutTask task) { this.task = task; }

    @Override
    public void onSuccess(Integer state) { if (task.listener != null) task.listener.onStateChanged(state); }

    @Override
    public void onError(int code) { if (task.listener != null) task.listener.onStateChanged(code); }
}

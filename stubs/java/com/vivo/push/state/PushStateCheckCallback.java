// Stand-in for the vivo push SDK (not served): hands the core's state answer to the task's listener.
package com.vivo.push.state;

import com.vivo.push.restructure.request.IPushRequestCallback;

final class PushStateCheckCallback implements IPushRequestCallback<Integer> {
    private final PushStateCheckTask task;

    PushStateCheckCallback(PushStateCheckTask task) { this.task = task; }

    @Override
    public void onSuccess(Integer state) { if (task.listener != null) task.listener.onStateChanged(state); }

    @Override
    public void onError(int code) { if (task.listener != null) task.listener.onStateChanged(code); }
}

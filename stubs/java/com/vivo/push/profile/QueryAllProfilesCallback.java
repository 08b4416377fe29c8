// Stand-in for the vivo push SDK (not served): hands the core's answer to a profile query to the task's callback.
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
final class QueryAllProfilesCallback implements IPushRequestCallback<List<String>> {
    private final QueryAllProfilesTask task;

    QueryAllProfilesCallback(QueryAllProfilesTask task) { this.task = task; }

    @Override
    public void onSuccess(List<String> result) {
        if (task.callback != null) ((IPushRequestCallback) task.callback).onSuccess(result);
    }

    @Override
    public void onError(int code) {
        if (task.callback != null) task.callback.onError(code);
    }
}

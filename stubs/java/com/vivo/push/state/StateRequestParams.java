// Stand-in for the vivo push SDK (not served): parameters of a push-state request.
package com.vivo.push.state;

public final class StateRequestParams {
    private final long taskId;
    private final String clientInfo;
    private final boolean activityOk;

    public StateRequestParams(String clientInfo, boolean activityOk) { this(0L, clientInfo, activityOk); }

    public StateRequestParams(long taskId, String clientInfo, boolean activityOk) {
        this.taskId = taskId;
        this.clientInfo = clientInfo;
        this.activityOk = activityOk;
    }

    public long getTaskId() { return taskId; }

    public String getClientInfo() { return clientInfo; }

    public boolean isActivityOk() { return activityOk; }
}

// Stand-in for the vivo push SDK (not served): a push-state request to the push core.
package com.vivo.push.state;

public final class StateRequest {
    private final StateRequestParams params;

    public StateRequest(StateRequestParams params) { this.params = params; }

    public StateRequestParams getParams() { return params; }
}

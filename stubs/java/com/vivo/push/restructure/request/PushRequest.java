// Stand-in for the vivo push SDK (not served): a request to the push core with its callback and timeout.
package com.vivo.push.restructure.request;

public final class PushRequest<T> {
    private final Object request;
    private final IPushRequestCallback<T> callback;
    private final long timeout;

    public PushRequest(Object request, IPushRequestCallback<T> callback, long timeout) {
        this.request = request;
        this.callback = callback;
        this.timeout = timeout;
    }

    public Object getRequest() { return request; }

    public IPushRequestCallback<T> getCallback() { return callback; }

    public long getTimeout() { return timeout; }
}

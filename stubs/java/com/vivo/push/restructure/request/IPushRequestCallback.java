// Stand-in for the vivo push SDK (not served): result callback of a request to the push core.
package com.vivo.push.restructure.request;

public interface IPushRequestCallback<T> {
    void onSuccess(T result);

    void onError(int code);
}

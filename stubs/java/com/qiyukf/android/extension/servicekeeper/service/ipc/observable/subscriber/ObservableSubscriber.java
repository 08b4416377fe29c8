// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): receives the events sent on an observable channel.
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable.subscriber;

public interface ObservableSubscriber<T> {
    void onEvent(T event);
}

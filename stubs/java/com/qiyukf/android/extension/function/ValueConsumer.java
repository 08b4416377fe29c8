// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): a value sink.
package com.qiyukf.android.extension.function;

public interface ValueConsumer<T> {
    void accept(T value);
}

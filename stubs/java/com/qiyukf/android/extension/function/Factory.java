// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): a value factory.
package com.qiyukf.android.extension.function;

public interface Factory<T> {
    T create();
}

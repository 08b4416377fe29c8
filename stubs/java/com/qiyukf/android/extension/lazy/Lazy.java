// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): a value created by its factory on first get(), until reset().
package com.qiyukf.android.extension.lazy;

import com.qiyukf.android.extension.function.Factory;

public final class Lazy<T> {
    private final Factory<T> factory;
    private volatile T value;

    public Lazy(Factory<T> factory) { this.factory = factory; }

    public synchronized T get() {
        if (value == null) value = factory.create();
        return value;
    }

    public boolean isEmpty() { return value == null; }

    public synchronized void reset() { value = null; }
}

/*
 * Object pools of fixed size that hand back released instances before creating new ones through a
 * factory. One variant makes acquire and release run one at a time on a private lock.
 */
package com.qiyukf.android.extension.util;

import com.qiyukf.android.extension.function.Factory;

import androidx.annotation.NonNull;

public final class Pools {

    /**
     * 带同步处理的 {@link SimplePool}
     */
    public static final class SynchronizedPool<T> extends SimplePool<T> {

        private final Object lock = new Object();

        public SynchronizedPool(@NonNull Factory<T> factory) {
            super(factory);
        }

        @Override
        @NonNull
        public final T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public final boolean release(@NonNull T instance) {
            synchronized (lock) {
                return super.release(instance);
            }
        }
    }

    /**
     * 对象池. 池为空时通过工厂创建新实例
     */
    public static class SimplePool<T> {
        @NonNull
        private Factory<T> factory;
        /**
         * Holds at most 20 instances, with slots 0 to size-1 filled.
         */
        private final Object[] pool = new Object[20];
        private int size = 0;

        public SimplePool(@NonNull Factory<T> factory) {
            this.factory = factory;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public T acquire() {
            // Takes from the top of the stack, so after releasing a and then b, acquire returns b.
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                T instance = (T) pool[lastPooledIndex];
                // Clearing the slot drops the pool's reference to the instance it hands out.
                pool[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return factory.create();
        }

        public boolean release(@NonNull T instance) {
            // Returns false without storing the instance when that same instance, by identity, is
            // already pooled or all 20 slots are full.
            for (int i = 0; i < size; i++) {
                if (pool[i] == instance) {
                    return false;
                }
            }
            if (size < pool.length) {
                pool[size] = instance;
                size++;
                return true;
            }
            return false;
        }
    }

}

/*
 * Base for a service identified by a unique id. Equality and hash come from that id alone, with an
 * exact runtime class match. start and stop only flip an internal flag, and subclasses cannot
 * override them.
 */
package com.qiyukf.android.extension.servicekeeper.service;

import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.util.StringUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;

public abstract class BaseService<ServiceUniqueId extends UniqueId> implements ServiceLifecycle<ServiceUniqueId> {

    protected ServiceUniqueId uniqueId;
    private boolean active;

    /**
     * The id goes through StringUtils.checkNotNull before it is stored; equals and hashCode then
     * dereference it with no null check of their own.
     */
    public BaseService(@NonNull ServiceUniqueId uniqueId) {
        StringUtils.checkNotNull(uniqueId);
        this.uniqueId = uniqueId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means two different subclasses that hold
        // the same id are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseService<?> that = (BaseService<?>) o;
        return uniqueId.equals(that.uniqueId);
    }

    @Override
    public int hashCode() {
        // The hash of a one-element array depends only on uniqueId, so it stays consistent with
        // equals.
        return Arrays.hashCode(new Object[] { uniqueId });
    }

    @Override
    public final void start() {
        active = true;
    }

    @Override
    public final void stop() {
        active = false;
    }

    @Override
    @NonNull
    public final ServiceUniqueId getUniqueId() {
        return uniqueId;
    }
}

/*
 * Base unique id whose identity is its id string, which defaults to the current process name.
 */
package com.qiyukf.android.extension.servicekeeper.key;

import com.qiyukf.android.extension.util.ProcessUtils;
import com.qiyukf.android.extension.util.StringUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;

public abstract class AbstractUniqueId<ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper> implements UniqueId<ServiceKeeper> {

    private int type = UniqueIdType.DEFAULT;

    @NonNull
    private String id;

    public AbstractUniqueId() {
        this(ProcessUtils.getProcessName());
    }

    public AbstractUniqueId(@NonNull String id) {
        this.id = id;
    }

    @Override
    @NonNull
    public final String getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two ids are equal only when their runtime classes match and their id strings are equal,
        // so two default ids of one subclass in the same process are equal, while ids of different
        // subclasses never are.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final AbstractUniqueId that = (AbstractUniqueId) obj;
        return StringUtils.isEqual(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which keeps hashCode consistent with equals because equal ids have
        // equal strings.
        return Arrays.hashCode(new Object[]{id});
    }

    @NonNull
    @Override
    public String toString() {
        return "UniqueId{" +
                id +
                '}';
    }
}

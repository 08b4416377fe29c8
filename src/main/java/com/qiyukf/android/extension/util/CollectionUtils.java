/*
 * Null-tolerant emptiness checks and string joining.
 */
package com.qiyukf.android.extension.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public final class CollectionUtils {

    public static boolean isEmpty(@Nullable Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(@Nullable Map map) {
        return map == null || map.isEmpty();
    }

    public static String join(Collection<?> items, String separator) {
        return joinMapped(items, separator, String::valueOf);
    }

    /**
     * A separator goes before an item only when the builder is already nonempty, so an empty first
     * string gets no separator after it; for example, ["", "a"] joined with "," gives "a".
     */
    public static <T> String joinMapped(Collection<T> items, String separator, Function<T, String> mapper) {
        StringBuilder sb = new StringBuilder();
        for (T item : items) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(mapper.apply(item));
        }
        return sb.toString();
    }
}

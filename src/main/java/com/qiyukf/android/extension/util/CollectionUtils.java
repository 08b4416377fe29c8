package com.qiyukf.android.extension.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

/**
 * Null and empty are treated alike, so callers need no separate null check before iterating.
 */
public final class CollectionUtils {

    public static boolean isEmpty(@Nullable Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(@Nullable Map map) {
        return map == null || map.isEmpty();
    }
}

package com.qiyukf.android.extension.util;

import f.p0_2;

import java.util.Collection;
import java.util.Map;

/**
 * Null and empty are treated alike, so callers need no separate null check before iterating.
 */
public final class CollectionUtils {

    public static boolean isEmpty(@p0_2 Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(@p0_2 Map map) {
        return map == null || map.isEmpty();
    }
}

// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): null-safe equality and a null check.
package com.qiyukf.android.extension.util;

import java.util.Objects;

public final class StringUtils {
    public static boolean isEqual(Object a, Object b) { return Objects.equals(a, b); }

    public static boolean equals(Object a, Object b) { return Objects.equals(a, b); }

    public static <T> T checkNotNull(T value) { return Objects.requireNonNull(value); }
}

// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): unique-id type constants.
package com.qiyukf.android.extension.servicekeeper.key;

public final class UniqueIdType {
    public static final int DEFAULT = 0;
}

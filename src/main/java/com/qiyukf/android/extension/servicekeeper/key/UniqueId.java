/*
 * Key for a service: its id string plus the keeper type that the controller uses to route it.
 */
package com.qiyukf.android.extension.servicekeeper.key;

import androidx.annotation.NonNull;

public interface UniqueId<ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper> {

    /**
     * 返回唯一标识 id
     */
    @NonNull
    String getId();

    /**
     * 返回 ServiceKeeper 类型
     */
    UniqueIds getType();

}

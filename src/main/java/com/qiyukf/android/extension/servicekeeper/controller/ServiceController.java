package com.qiyukf.android.extension.servicekeeper.controller;

import com.qiyukf.android.extension.servicekeeper.ServiceKeeperLifecycle;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperException;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;

import androidx.annotation.NonNull;

/**
 * Routes each service unit to the keeper chosen by its unique id type.
 */
public interface ServiceController extends ServiceKeeperLifecycle {

    /**
     * 根据指定的唯一标识, 注册 {@link ServiceTick}
     *
     * @param t   服务单元
     * @return 返回原本的服务单元对象
     */
    <ServiceTick extends ServiceLifecycle> ServiceTick register(@NonNull ServiceTick t) throws ServiceKeeperException;

    /**
     * 根据指定的唯一标识, 取消注册 {@link ServiceTick}
     *
     * @param t   服务单元
     * @return 返回原本的服务单元对象
     */
    <ServiceTick extends ServiceLifecycle> ServiceTick unregister(@NonNull ServiceTick t);
}

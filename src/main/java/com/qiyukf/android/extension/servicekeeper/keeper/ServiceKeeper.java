package com.qiyukf.android.extension.servicekeeper.keeper;

import com.qiyukf.android.extension.servicekeeper.ServiceKeeperLifecycle;
import com.qiyukf.android.extension.servicekeeper.controller.ServiceController;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperException;
import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;

import f.n0_2;

/**
 * Holds and starts service units of one kind, keyed by their unique ids, for a controller.
 */
public interface ServiceKeeper<ServiceUniqueId extends UniqueId, ServiceTick extends ServiceLifecycle>
        extends ServiceKeeperLifecycle {

    /**
     * 设置 ServiceController
     */
    void setController(@n0_2 ServiceController controller);

    /**
     * 注册 {@link ServiceTick}
     *
     * @param tick 服务单元
     * @return 传回原来的服务单元对象
     */
    ServiceTick register(@n0_2 ServiceTick tick) throws ServiceKeeperException;

    /**
     * 取消注册 {@link ServiceTick}
     *
     * @param tick 服务单元
     * @return 传回原来的服务单元对象
     */
    ServiceTick unregister(@n0_2 ServiceTick tick);
}

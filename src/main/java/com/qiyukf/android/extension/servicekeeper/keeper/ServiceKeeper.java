/*
 * Contract for a keeper that holds services of one id type. The controller passes itself in with
 * setController and then registers and unregisters ticks through the keeper, while start and
 * cleanAll come from the shared lifecycle.
 */
package com.qiyukf.android.extension.servicekeeper.keeper;

import com.qiyukf.android.extension.servicekeeper.ServiceKeeperLifecycle;
import com.qiyukf.android.extension.servicekeeper.controller.ServiceController;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperException;
import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;

import androidx.annotation.NonNull;

/**
 * ServiceUniqueId is the id type the keeper indexes its services by.
 */
public interface ServiceKeeper<ServiceUniqueId extends UniqueId, ServiceTick extends ServiceLifecycle>
        extends ServiceKeeperLifecycle {

    /**
     * 设置 ServiceController
     */
    void setController(@NonNull ServiceController controller);

    /**
     * 注册 {@link ServiceTick}
     *
     * @param tick 服务单元
     * @return 传回原来的服务单元对象
     */
    ServiceTick register(@NonNull ServiceTick tick) throws ServiceKeeperException;

    /**
     * 取消注册 {@link ServiceTick}
     *
     * @param tick 服务单元
     * @return 传回原来的服务单元对象
     */
    ServiceTick unregister(@NonNull ServiceTick tick);
}

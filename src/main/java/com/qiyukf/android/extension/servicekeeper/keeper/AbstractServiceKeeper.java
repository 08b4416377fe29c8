/*
 * Base keeper that stores its services in a concurrent map keyed by unique id. A service is
 * started when it registers and stopped when it unregisters, and it can also be found by its id
 * string alone. ServiceKeeperController calls setController on each keeper before calling start.
 */
package com.qiyukf.android.extension.servicekeeper.keeper;

import com.qiyukf.android.extension.log.Logger;
import com.qiyukf.android.extension.servicekeeper.controller.ServiceController;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperException;
import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;
import com.qiyukf.android.extension.util.StringUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractServiceKeeper<ServiceUniqueId extends UniqueId, ServiceTick extends ServiceLifecycle> implements ServiceKeeper<ServiceUniqueId, ServiceTick> {

    /**
     * 存储当前 Keeper 对象管理的所有 ServiceTick
     */
    protected ConcurrentHashMap<ServiceUniqueId, ServiceTick> services = new ConcurrentHashMap<>();

    protected ServiceController controller;

    @Override
    public final void setController(@NonNull ServiceController controller) {
        this.controller = controller;
    }

    /**
     * 根据指定的唯一标识, 注册 {@link ServiceTick}
     *
     * @param tick 服务单元
     * @throws ServiceKeeperException 唯一标识已存在
     */
    @Override
    public ServiceTick register(@NonNull ServiceTick tick) throws ServiceKeeperException {
        ServiceUniqueId uniqueId = (ServiceUniqueId) tick.getUniqueId();
        // putIfAbsent makes the duplicate check and the insert one atomic step, so only one of two
        // threads registering equal ids succeeds; for example, two default-constructed ids of one
        // class in one process are equal and collide.
        if (services.putIfAbsent(uniqueId, tick) != null) {
            throw new ServiceKeeperException(
                    "[" + this.getClass().getSimpleName() + "]Error: Duplicate services uniqueId named " + uniqueId + " to register !");
        }
        if (Logger.isDebugEnabled()) {
            Logger.debug("[" + this.getClass().getSimpleName() + "]---> register, service uniqueId: " +
                    uniqueId + ", service: " + tick.getClass().getSimpleName());
        }
        // The tick is started only after it is in the map.
        tick.start();
        return tick;
    }

    /**
     * 根据指定的唯一标识, 取消注册 {@link ServiceTick}
     *
     * @param tick 服务单元
     */
    @Override
    public final ServiceTick unregister(@NonNull ServiceTick tick) {
        ServiceUniqueId uniqueId = (ServiceUniqueId) tick.getUniqueId();
        // remove returns null for an unknown tick, so stop runs only for a service that was
        // registered, and only in the one call whose remove got it back.
        ServiceTick result = services.remove(uniqueId);
        if (result != null) {
            result.stop();
            if (Logger.isDebugEnabled()) {
                Logger.debug("[ServiceKeeper]---> unregister, service uniqueId: " +
                        uniqueId + ", service: " + result.getClass().getSimpleName());
            }
        }
        return result;
    }

    /**
     * 根据唯一标识的 id, 查找对应的服务单元
     *
     * @param id 唯一标识的 id
     */
    @Nullable
    public final ServiceTick findService(@NonNull String id) {
        // This is a linear scan that compares only the id string and ignores the id's class; if
        // several entries share the string, the one returned depends on map iteration order.
        for (Map.Entry<ServiceUniqueId, ServiceTick> entry : services.entrySet()) {
            if (StringUtils.isEqual(entry.getKey().getId(), id)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public void start() {
        //nothing
    }

    @Override
    public void cleanAll() {
        // Entries are dropped without stop being called on them.
        services.clear();
    }
}

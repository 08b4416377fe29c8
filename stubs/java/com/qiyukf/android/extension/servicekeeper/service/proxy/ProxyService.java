// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): the in-process proxy keeper (keeps its service units by id).
package com.qiyukf.android.extension.servicekeeper.service.proxy;

import com.qiyukf.android.extension.servicekeeper.keeper.AbstractServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;

public class ProxyService extends AbstractServiceKeeper<UniqueId, ServiceLifecycle> {
}

// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): the in-process observable keeper (keeps its service units by id).
package com.qiyukf.android.extension.servicekeeper.service.observable;

import com.qiyukf.android.extension.servicekeeper.keeper.AbstractServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;

public class ObservableService extends AbstractServiceKeeper<UniqueId, ServiceLifecycle> {
}

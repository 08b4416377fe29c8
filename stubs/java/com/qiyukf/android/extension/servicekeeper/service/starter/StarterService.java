// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): the in-process starter keeper (keeps its service units by id).
package com.qiyukf.android.extension.servicekeeper.service.starter;

import com.qiyukf.android.extension.servicekeeper.keeper.AbstractServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;

public class StarterService extends AbstractServiceKeeper<UniqueId, ServiceLifecycle> {
}

// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): the serial that marks which client sent a pack (an IpcIdentity).
package com.qiyukf.android.extension.servicekeeper.service.ipc.data;

import android.os.Parcelable;

public interface SkcSerial extends Parcelable {
}

// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): who a client is (package, process, pid); also the serial its packs carry. The one IpcIdentity
// (the copies named it under ipc.aidl, ipc.identity and, for unique ids, ipc.client: see IpcUniqueId).
package com.qiyukf.android.extension.servicekeeper.service.ipc.identity;

import android.os.Parcel;

import com.qiyukf.android.extension.servicekeeper.service.ipc.data.SkcSerial;

import java.util.Objects;

public final class IpcIdentity implements SkcSerial {
    private final String packageName;
    private final String processName;
    private final int pid;

    public IpcIdentity(String packageName, String processName, int pid) {
        this.packageName = packageName;
        this.processName = processName;
        this.pid = pid;
    }

    public String getPackageName() { return packageName; }

    public String getProcessName() { return processName; }

    public int getPid() { return pid; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IpcIdentity)) return false;
        IpcIdentity that = (IpcIdentity) o;
        return pid == that.pid && Objects.equals(packageName, that.packageName) && Objects.equals(processName, that.processName);
    }

    @Override
    public int hashCode() { return Objects.hash(packageName, processName, pid); }

    @Override
    public String toString() { return processName + "#" + pid; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeInt(pid);
    }

    public static final Creator<IpcIdentity> CREATOR = new Creator<IpcIdentity>() {
        @Override
        public IpcIdentity createFromParcel(Parcel in) { return new IpcIdentity(in.readString(), in.readString(), in.readInt()); }

        @Override
        public IpcIdentity[] newArray(int size) { return new IpcIdentity[size]; }
    };
}

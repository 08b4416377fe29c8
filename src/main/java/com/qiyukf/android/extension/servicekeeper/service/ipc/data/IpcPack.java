/*
 * Generic envelope that moves a parcelable payload between processes together with an IpcRoute
 * describing where it came from. The payload may be null, but the content constructor always
 * creates an empty route, so a freshly built pack has one ready to fill in.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IpcPack<Content extends Parcelable> implements Parcelable {

  @Nullable
  private Content content;

  @NonNull
  private IpcRoute ipcRoute;

  public IpcPack(@Nullable Content content) {
    this.content = content;
    this.ipcRoute = new IpcRoute();
  }

  @Nullable
  public final Content getContent() {
    return content;
  }

  @NonNull
  public final IpcRoute getIpcRoute() {
    return ipcRoute;
  }

  @Override
  public String toString() {
    return "IPCPack{" +
            "content=" + content +
            ", ipcRoute=" + ipcRoute +
            "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Content goes first and the route second. The Parcel constructor reads them back in that
    // order and loads the content with this class's class loader.
    dest.writeParcelable(content, flags);
    dest.writeParcelable(ipcRoute, flags);
  }

  public IpcPack(Parcel in) {
    content = in.readParcelable(IpcPack.class.getClassLoader());
    ipcRoute = in.readParcelable(IpcRoute.class.getClassLoader());
  }

  public static final Parcelable.Creator<IpcPack> CREATOR = new Parcelable.Creator<IpcPack>() {
    @Override
    public IpcPack createFromParcel(Parcel source) {
      return new IpcPack(source);
    }

    @Override
    public IpcPack[] newArray(int size) {
      return new IpcPack[size];
    }
  };
}

/*
 * Routing metadata attached to each IpcPack: the sender's SkcSerial plus two optional Bundles of
 * extras. A route starts with every field null, and the Parcel constructor restores the fields in
 * the order writeToParcel wrote them.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class IpcRoute implements Parcelable {

  /**
   * Identifies the sending client; it stays null until setSkcSerial is called after construction.
   */
  private SkcSerial skcSerial;

  @Nullable
  private Bundle paramExtra;

  @Nullable
  private Bundle receiveExtra;

  public IpcRoute() {
  }

  public final void setSkcSerial(SkcSerial skcSerial) {
    this.skcSerial = skcSerial;
  }

  public final SkcSerial getSkcSerial() {
    return skcSerial;
  }

  @Nullable
  public final Bundle getParamExtra() {
    return paramExtra;
  }

  @Override
  public String toString() {
    return "IPCRoute{" +
            "fromSKCSerial=" + skcSerial +
            ", paramExtra=" + paramExtra +
            ", receiveExtra=" + receiveExtra +
            "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(skcSerial, flags);
    // writeBundle accepts a null bundle and readBundle gives null back, so extras that were never
    // set survive a round trip as null.
    dest.writeBundle(paramExtra);
    dest.writeBundle(receiveExtra);
  }

  public IpcRoute(Parcel in) {
    skcSerial = in.readParcelable(SkcSerial.class.getClassLoader());
    paramExtra = in.readBundle();
    receiveExtra = in.readBundle();
  }

  public static final Parcelable.Creator<IpcRoute> CREATOR = new Parcelable.Creator<IpcRoute>() {
    @Override
    public IpcRoute createFromParcel(Parcel source) {
      return new IpcRoute(source);
    }

    @Override
    public IpcRoute[] newArray(int size) {
      return new IpcRoute[size];
    }
  };
}

/*
 * Carries a client's binder across processes tagged with its SkcSerial, so the receiving side can
 * hold the binder and tell clients apart by serial. Writing and reading keep the same order: the
 * serial first, then the binder as a strong binder reference.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.data;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.qiyukf.android.extension.util.StringUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class ClientBinderWrapper implements Parcelable {

  @NonNull
  private IBinder binder;

  private SkcSerial skcSerial;

  public ClientBinderWrapper(SkcSerial skcSerial, @NonNull IBinder binder) {
    this.skcSerial = skcSerial;
    this.binder = binder;
  }

  @NonNull
  public final IBinder getBinder() {
    return binder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ClientBinderWrapper.class != obj.getClass()) {
      return false;
    }
    ClientBinderWrapper that = (ClientBinderWrapper) obj;
    // Identity rests on the serial alone, so two wrappers with the same serial but different
    // binders are equal. hashCode hashes only the serial to stay consistent with this.
    return StringUtils.equals(skcSerial, that.skcSerial);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{skcSerial});
  }

  @Override
  public final String toString() {
    return "ClientBinderWrapper{" +
            "skcSerial=" + skcSerial +
            ", binder=" + binder +
            "}";
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(skcSerial, flags);
    dest.writeStrongBinder(binder);
  }

  public ClientBinderWrapper(Parcel in) {
    // Reads must mirror the order used in writeToParcel; swapping them would read the binder slot
    // as a parcelable.
    skcSerial = in.readParcelable(SkcSerial.class.getClassLoader());
    binder = in.readStrongBinder();
  }

  public static final Parcelable.Creator<ClientBinderWrapper> CREATOR = new Parcelable.Creator<ClientBinderWrapper>() {
    @Override
    public final ClientBinderWrapper createFromParcel(Parcel in) {
      return new ClientBinderWrapper(in);
    }

    @Override
    public final ClientBinderWrapper[] newArray(int size) {
      return new ClientBinderWrapper[size];
    }
  };
}

/*
 * Client-side proxy that sends startInstall over the remote binder as transaction code 2.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.InstallCallback;

import java.util.ArrayList;

public final class SplitInstallServiceProxy implements SplitInstallService, IInterface {
    public final IBinder remote;

    public SplitInstallServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void startInstall(String str, ArrayList arrayList, Bundle aux, InstallCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // The receiver reads the parcel back in the same sequence, so the order of these writes
        // matters.
        parcel.writeInterfaceToken("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
        parcel.writeString(str);
        parcel.writeTypedList(arrayList);
        int defaultFlag = SplitInstallServiceStub.defaultFlag;
        // Writing 1 marks that a non-null Bundle follows, which the receiver reads before the
        // Bundle itself.
        parcel.writeInt(1);
        aux.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 makes the call one-way, so no reply parcel is passed.
            remote.transact(2, parcel, null, 1);
        } finally {
            // The parcel is recycled even when transact throws.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}

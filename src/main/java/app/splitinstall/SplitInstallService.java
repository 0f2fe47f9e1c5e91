/*
 * Binder interface with one call that starts an install for a string, a list and a Bundle,
 * reporting to a callback.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import callbacks.InstallCallback;

import java.util.ArrayList;

public interface SplitInstallService extends IInterface {
    void startInstall(String str, ArrayList arrayList, Bundle aux, InstallCallback callback) throws RemoteException;
}

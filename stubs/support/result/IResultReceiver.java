// Stand-in: renamed package of androidx.core's android.support.v4.os.IResultReceiver (AIDL interface, Stub, Stub.Proxy), handed on to it.
package support.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IResultReceiver extends android.support.v4.os.IResultReceiver {

  /** The local binder; ResultReceiver's own stub adds no send, so a result sent to it is dropped. */
  class Stub extends android.support.v4.os.IResultReceiver.Stub implements IResultReceiver {
    @Override
    public void send(int resultCode, Bundle resultData) {}

    /** A binder of another process, reached through androidx.core's proxy. */
    public static class Proxy implements IResultReceiver {
      private final android.support.v4.os.IResultReceiver remote;

      public Proxy(IBinder binder) {
        remote = android.support.v4.os.IResultReceiver.Stub.asInterface(binder);
      }

      @Override
      public IBinder asBinder() {
        return remote.asBinder();
      }

      @Override
      public void send(int resultCode, Bundle resultData) throws RemoteException {
        remote.send(resultCode, resultData);
      }
    }
  }
}

// Stand-in: minified name of Play services' RemoteCall (a = accept); the real accept hands on to a.
package eh;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.RemoteCall;

public interface m_2 extends RemoteCall<dh.a_2.e_2, Object> {
    void a(dh.a_2.e_2 client, Object taskSource) throws RemoteException;

    @Override
    default void accept(dh.a_2.e_2 client, Object taskSource) throws RemoteException {
        a(client, taskSource);
    }
}

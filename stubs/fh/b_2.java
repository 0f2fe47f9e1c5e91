// Stand-in: minified name of Play services' BaseGmsClient (x = getService), a view of the real client.
package fh;

import android.os.DeadObjectException;
import android.os.IInterface;
import com.google.android.gms.common.internal.BaseGmsClient;

public class b_2 implements dh.a_2.e_2 {
    public final BaseGmsClient<?> client;

    public b_2(BaseGmsClient<?> client) {
        this.client = client;
    }

    public IInterface x() throws DeadObjectException {
        return client.getService();
    }
}

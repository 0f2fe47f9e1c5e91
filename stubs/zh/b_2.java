// Stand-in: minified name of Google Pay's wallet client (x = its service proxy, F = the service request's extra
// arguments), a view of a Play services client.
package zh;

import android.os.Bundle;
import android.os.DeadObjectException;
import com.google.android.gms.common.internal.BaseGmsClient;

public class b_2 extends fh.b_2 {
    private final Bundle extras;

    public b_2(BaseGmsClient<?> client, Bundle extras) {
        super(client);
        this.extras = extras;
    }

    @Override
    public p_2 x() throws DeadObjectException {
        return new p_2(client.getService().asBinder());
    }

    public Bundle F() {
        return extras;
    }
}

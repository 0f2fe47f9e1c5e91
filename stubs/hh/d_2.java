// Stand-in: minified name of Play services' client-telemetry client (internal.service.zap), a view of the real client; x = its service.
package hh;

import android.os.DeadObjectException;
import com.google.android.gms.common.internal.BaseGmsClient;

public class d_2 extends fh.b_2 {
    public d_2(BaseGmsClient<?> client) {
        super(client);
    }

    @Override
    public a_2 x() throws DeadObjectException {
        return new a_2(client.getService().asBinder());
    }
}

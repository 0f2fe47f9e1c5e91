// Stand-in: minified name of Play services' client-telemetry service proxy (internal.service.zai), a binder proxy on its descriptor.
package hh;

import android.os.IBinder;

public class a_2 extends sh.a_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}

// Stand-in: minified name of play-services-location's service connection (a = the client, a() = the connected service).
package wh;

import android.os.DeadObjectException;

public final class z_2 {
    public final p_2 a;

    public z_2(p_2 client) {
        this.a = client;
    }

    public LastLocationService a() throws DeadObjectException {
        return new LastLocationService((com.google.android.gms.internal.location.zzo) a.x());
    }
}

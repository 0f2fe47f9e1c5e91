// Stand-in: the location service's last-location calls (d, h) on the real service interface (internal.location.zzo).
// 21.0.1's service has one getLastLocation (zzd); the attribution-tag form h hands on to it too.
package wh;

import android.location.Location;
import android.os.RemoteException;

public final class LastLocationService {
    private final com.google.android.gms.internal.location.zzo service;

    LastLocationService(com.google.android.gms.internal.location.zzo service) {
        this.service = service;
    }

    public Location d() throws RemoteException {
        return service.zzd();
    }

    public Location h(String attributionTag) throws RemoteException {
        return service.zzd();
    }
}

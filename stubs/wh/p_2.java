// Stand-in: minified name of play-services-location's client (internal.location.zzda in 21.0.1), a view of the real
// client: o = getAvailableFeatures, m = isConnected, D = its location-manager holder.
package wh;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;

public class p_2 extends fh.b_2 {
    public final i_2 D = new i_2(new z_2(this));

    public p_2(BaseGmsClient<?> client) {
        super(client);
    }

    public ch.d_2[] o() {
        Feature[] features = client.getAvailableFeatures();
        if (features == null) {
            return null;
        }
        ch.d_2[] result = new ch.d_2[features.length];
        for (int i = 0; i < features.length; i++) {
            result[i] = ch.d_2.of(features[i]);
        }
        return result;
    }

    public boolean m() {
        return client.isConnected();
    }
}

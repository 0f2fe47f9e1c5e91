// Stand-in: minified name of the measurement SDK's event logger (a = its host, z = logEvent(origin, name, params,
// ..., timestamp)), handed on to the host's in-memory event sink.
package app.graphql.adapters;

import android.os.Bundle;

public final class o4_2 {
    public final f3_2 a;

    public o4_2(f3_2 host) {
        this.a = host;
    }

    public void z(String origin, String name, Bundle params, boolean adsEnabled, boolean fromApp, long timestamp) {
        a.host.getEventSink().logEvent(timestamp, params, origin, name);
    }
}

// Stand-in: minified name of Play services' TelemetryLoggingOptions (the telemetry Api's options), a view holding the real one.
package fh;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class s_2 {
    public final TelemetryLoggingOptions a;

    public s_2(TelemetryLoggingOptions options) {
        this.a = options;
    }
}

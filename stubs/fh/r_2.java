// Stand-in: minified name of Play services' TelemetryData (the parcelable the telemetry client sends), extends it.
package fh;

import com.google.android.gms.common.internal.TelemetryData;
import java.util.List;

public class r_2 extends TelemetryData {
    public r_2(int telemetryConfigVersion, List methodInvocations) {
        super(telemetryConfigVersion, methodInvocations);
    }
}

// Stand-in: minified name of Play services' client-telemetry API (internal.service.zao): k = its Api, the library's own instance.
package hh;

import com.google.android.gms.common.api.Api;
import java.lang.reflect.Field;

public final class c_2 {
    public static final dh.a_2<fh.s_2> k = new dh.a_2<>(telemetryApi());

    private c_2() {
    }

    private static Api<?> telemetryApi() {
        try {
            Field field = com.google.android.gms.common.internal.service.zao.class.getDeclaredField("zae");
            field.setAccessible(true);
            return (Api<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

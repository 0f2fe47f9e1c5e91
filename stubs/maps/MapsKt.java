// Stand-in: renamed name of kotlin.collections.MapsKt (mapOf over pairs), handed on to it.
package maps;

import java.util.Map;
import tuples.Pair2;

public final class MapsKt {
    private MapsKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map mapOf(Pair2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}

// Stand-in: minified name of kotlin.collections.MapsKt (S0 = mapOf(vararg pairs), X0 = toMap(pairs)), handed on to it.
package x10;

import java.util.Map;

public final class j0_2 {
    private j0_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <K, V> Map<K, V> S0(w10.h_2<K, V>[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }

    public static <K, V> Map<K, V> X0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}

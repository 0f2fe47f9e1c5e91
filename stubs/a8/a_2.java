// Stand-in: minified name of Kotlin stdlib collection builders (listOf, mapOf), handed on to kotlin.collections; m0 reports a non-fatal (elderio.reportException).
package a8;

import java.util.List;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** listOf(element). */
    public static <T> List<T> X(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> Y(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** mapOf(pair). */
    public static <K, V> Map<K, V> d0(w10.h_2<K, V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }

    /** Reports a non-fatal exception. */
    public static void m0(Throwable throwable) {
        elderio.ExceptionReportingKt.reportException(throwable);
    }
}

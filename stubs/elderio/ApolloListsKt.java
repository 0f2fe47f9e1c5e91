// Stand-in: renamed name of Kotlin stdlib list/map builders (listOf, mapOf) as the GraphQL selections call them, handed on to kotlin.collections.
package elderio;

import java.util.List;
import java.util.Map;
import tuples.Pair2;

public final class ApolloListsKt {
    private ApolloListsKt() {
    }

    /** listOf(element). */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(element). */
    public static <T> List<T> listOfOne(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> listOfAll(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> listOfArray(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <K, V> Map<K, V> mapOf(Pair2<K, V>... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }

    /** trim(text).toString() (R8-outlined Kotlin trim), as LimitsMapper formats a limit's message. */
    public static String formatText(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}

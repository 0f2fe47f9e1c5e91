// Stand-in: minified Kotlin stdlib outline class; C is kotlin.ResultKt.throwOnFailure and z is
// kotlin.collections.SetsKt.setOf, handed on to them.
package app.graphql.adapters;

import java.util.Set;

public final class y_2 {
    private y_2() {
    }

    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** setOf(vararg elements): a read-only set of the elements, in their order. */
    public static <T> Set<T> z(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}

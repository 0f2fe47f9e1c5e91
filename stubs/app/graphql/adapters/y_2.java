// Stand-in: minified name of kotlin.collections.SetsKt (setOf), handed on to it.
package app.graphql.adapters;

import java.util.Set;

public final class y_2 {
    private y_2() {
    }

    /** setOf(vararg elements): a read-only set of the elements, in their order. */
    public static <T> Set<T> z(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}

// Stand-in: renamed name of kotlin.collections.EmptyList, handed on to the library's empty list.
package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    /**
     * Unlike Kotlin's EmptyList, this class has no readResolve, so deserializing it makes another
     * instance.
     */
    public static final EmptyList INSTANCE = new EmptyList();

    private static final List<?> EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return EMPTY.size();
    }

    @Override
    public String toString() {
        return EMPTY.toString();
    }
}

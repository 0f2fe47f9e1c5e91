// Stand-in: minified name of kotlin.collections.EmptyList, handed on to the library's empty list.
package x10;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class z_2 extends AbstractList implements RandomAccess, Serializable {
    public static final z_2 a = new z_2();

    private static final List<?> EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private z_2() {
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

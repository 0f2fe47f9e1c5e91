/*
 * A TreeSet ordered by a NodeComparator, which is cast to the element comparator. size defers to
 * TreeSet, so elements the comparator ranks equal count once.
 */
package ui.node;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedNodeSet<E> extends TreeSet<E> {

    public SortedNodeSet(NodeComparator comparator) {
        super((Comparator<? super E>) comparator);
    }

    @Override
    public final int size() {
        return super.size();
    }
}

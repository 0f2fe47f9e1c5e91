package ui.node;

import java.util.Comparator;

/**
 * Orders the nodes of a SortedNodeSet.
 */
public interface NodeComparator extends Comparator<Object> {
}

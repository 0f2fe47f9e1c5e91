/*
 * Orders Map.Entry objects by Integer key with the arguments swapped, reversing compareIntegers'
 * order.
 */
package app.liveness5;

import app.sorting.Comparisons;

import java.util.Comparator;
import java.util.Map;

public final class DescendingKeyComparator<T> implements Comparator<T> {

    @Override
    public int compare(T t1, T t2) {
        return Comparisons.compareIntegers((Integer) ((Map.Entry) t2).getKey(),
                (Integer) ((Map.Entry) t1).getKey());
    }
}

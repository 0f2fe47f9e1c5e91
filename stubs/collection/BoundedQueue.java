// Stand-in: the iProov SDK's bounded history (R8-merged ring buffer; kind 2 keeps a LinkedList that the callers trim to capacity).
package collection;

import java.util.LinkedList;

public final class BoundedQueue {
    public final Object items = new LinkedList<Object>();
    public final int capacity;

    public BoundedQueue(int capacity, int kind) {
        this.capacity = capacity;
    }
}

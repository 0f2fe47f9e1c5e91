// Stand-in: minified AbstractList index checks (kotlin.collections.AbstractList.Companion
// checkElementIndex / checkRangeIndexes, internal in the stdlib), same checks and messages.
package androidx.fragment.app;

public final class u0_2 {
    private u0_2() {
    }

    /** checkElementIndex(index, size). */
    public static void i(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** checkRangeIndexes(fromIndex, toIndex, size). */
    public static void k(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}

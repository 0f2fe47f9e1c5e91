package pair;

import markers.Absent;

/**
 * Holds two values; the no-argument constructor fills both with {@link Absent#VALUE}.
 */
public final class Pair2 {
    /**
     * Both fields are final, so a pair is never reassigned after construction.
     */
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair2() {
        this(Absent.VALUE, Absent.VALUE);
    }
}

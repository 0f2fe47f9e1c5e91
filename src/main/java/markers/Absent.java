package markers;

/**
 * The marker for a value not yet given (distinct from null).
 */
public final class Absent {
    public static final Absent VALUE = new Absent();

    private Absent() {
    }
}

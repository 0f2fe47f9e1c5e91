// Stand-in: minified name of the boxed kotlin.Result (final there, so a box that keeps the value the same way).
package w10;

public final class i_2<T> {
    public final Object value;

    public i_2(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}

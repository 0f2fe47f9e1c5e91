// Stand-in: renamed name of the boxed kotlin.Result (final there, so a box that keeps the value the same way).
package core;

public final class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}

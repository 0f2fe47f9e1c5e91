package app.splitinstall;

/**
 * Supplies a value on each get(); DoubleCheck wraps one to cache the first value.
 */
public interface Provider {
    Object get();
}

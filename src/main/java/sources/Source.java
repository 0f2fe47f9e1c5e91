package sources;

/**
 * A check over one value; the card-field validators implement it.
 */
public interface Source<T> {
    boolean validate(T value);
}

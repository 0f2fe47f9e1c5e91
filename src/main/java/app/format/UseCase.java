package app.format;

/**
 * Base class for use cases.
 *
 * @param <P> The type of the parameter that is used to execute the use case
 * @param <R> The type of the return type of the use case
 */
public abstract class UseCase<P, R> {
}

// Stand-in: renamed name of kotlin.coroutines.Continuation, handed on to it.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

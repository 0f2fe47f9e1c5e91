// Stand-in: minified name of kotlin.coroutines.Continuation, handed on to it.
package b20;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

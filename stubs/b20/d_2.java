// Stand-in: minified name of kotlin.coroutines.Continuation, handed on to it.
package b20;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}

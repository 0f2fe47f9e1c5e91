// Stand-in: renamed name of kotlin.jvm.functions.Function0, handed on to it.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}

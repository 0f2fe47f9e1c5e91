// Stand-in: renamed name of kotlin.jvm.functions.Function2, handed on to it.
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

// Stand-in: renamed name of kotlin.jvm.functions.Function3, handed on to it.
package functions;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}

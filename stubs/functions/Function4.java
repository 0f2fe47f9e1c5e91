// Stand-in: renamed name of kotlin.jvm.functions.Function4, handed on to it.
package functions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}

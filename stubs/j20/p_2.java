// Stand-in: minified name of kotlin.jvm.functions.Function3, handed on to it.
package j20;

public interface p_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}

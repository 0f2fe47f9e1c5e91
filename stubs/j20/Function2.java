// Stand-in: minified name of kotlin.jvm.functions.Function2, handed on to it.
package j20;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

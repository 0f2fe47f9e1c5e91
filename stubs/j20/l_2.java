// Stand-in: minified name of kotlin.jvm.functions.Function1, handed on to it.
package j20;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

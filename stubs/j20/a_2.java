// Stand-in: minified name of kotlin.jvm.functions.Function0, handed on to it.
package j20;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}

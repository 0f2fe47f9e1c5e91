// Stand-in: minified name of kotlin.Lazy, handed on to it.
package w10;

public interface f_2<T> extends kotlin.Lazy<T> {
}

// Stand-in: minified name of dagger.internal.Factory, handed on to it.
package d10;

public interface b_2<T> extends dagger.internal.Factory<T>, v10.a_2<T> {
}

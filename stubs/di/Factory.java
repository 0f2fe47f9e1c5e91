// Stand-in: renamed dagger.internal.Factory as the merged factories implement it, handed on to d10.b_2.
package di;

public interface Factory<T> extends d10.b_2<T> {
}

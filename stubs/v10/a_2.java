// Stand-in: minified name of javax.inject.Provider (as dagger.internal.Provider), handed on to it.
package v10;

public interface a_2<T> extends dagger.internal.Provider<T>, LazyProvider<T>, providers.LazyProvider<T> {
    @Override
    T get();
}

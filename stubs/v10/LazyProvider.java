// Stand-in: renamed javax.inject.Provider type of lazily built dependencies, as the factories take it; every v10.a_2 is one.
package v10;

public interface LazyProvider<T> {
    T get();
}

// Stand-in: renamed javax.inject.Provider as the factories take it; every v10.a_2 is one.
package providers;

public interface LazyProvider<T> {
    T get();
}

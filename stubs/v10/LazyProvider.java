// Stand-in: renamed javax.inject.Provider type of lazily built dependencies, handed on to v10.a_2.
package v10;

public interface LazyProvider<T> extends a_2<T> {
}

// Stand-in: renamed javax.inject.Provider as the merged DI factories implement it, handed on to v10.a_2.
package di;

public interface Provider<T> extends v10.a_2<T> {
}

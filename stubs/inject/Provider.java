// Stand-in: renamed javax.inject.Provider as the factories implement it, handed on to v10.a_2.
package inject;

public interface Provider<T> extends v10.a_2<T> {
}

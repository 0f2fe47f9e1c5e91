// Stand-in: renamed javax.inject.Provider as the view model providers implement it, handed on to v10.a_2.
package injection;

public interface Provider<T> extends v10.a_2<T> {
}

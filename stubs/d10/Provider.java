// Stand-in: renamed dagger.internal.Provider (a javax.inject.Provider), handed on to v10.a_2.
package d10;

public interface Provider<T> extends v10.a_2<T> {
}

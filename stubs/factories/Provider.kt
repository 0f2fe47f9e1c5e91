// Stand-in: renamed package of javax.inject.Provider (as v10.a_2, the DI graph's provider type).
package factories

typealias Provider<T> = v10.a_2<T>

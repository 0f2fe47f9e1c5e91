// Stand-in: renamed package of kotlin.Result (Result2), handed on to it.
package result

typealias Result2<T> = kotlin.Result<T>

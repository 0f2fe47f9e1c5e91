// Stand-in: renamed name of kotlinx.coroutines.CoroutineDispatcher (only Kotlin calls it), handed on by typealias.
package coroutines

typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher

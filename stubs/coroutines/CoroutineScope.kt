// Stand-in: renamed name of kotlinx.coroutines.CoroutineScope (only Kotlin calls it), handed on by typealias.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

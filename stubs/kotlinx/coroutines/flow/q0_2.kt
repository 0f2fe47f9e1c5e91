// Stand-in: minified name of the flow kotlinx.coroutines.flow.onEach returns, handed on to onEach.
package kotlinx.coroutines.flow

class q0_2<T>(action: suspend (T) -> Unit, upstream: Flow<T>) : Flow<T> by upstream.onEach(action)

// Stand-in: minified name of the flow kotlinx.coroutines.flow.filterNotNull returns, handed on to filterNotNull.
package kotlinx.coroutines.flow

class p0_2<T : Any>(upstream: Flow<T?>) : Flow<T> by upstream.filterNotNull()

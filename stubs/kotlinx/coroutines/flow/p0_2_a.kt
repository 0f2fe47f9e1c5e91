// Stand-in: minified name of the collector of the flow filterNotNull returns (callers write `p0_2$a`):
// hands only the non-null values on.
package kotlinx.coroutines.flow

class `p0_2$a`<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) downstream.emit(value)
    }
}

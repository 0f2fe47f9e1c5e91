// Stand-in: minified name of kotlinx.coroutines.flow.StateFlow, handed on to it.
package kotlinx.coroutines.flow

typealias o1_2<T> = StateFlow<T>

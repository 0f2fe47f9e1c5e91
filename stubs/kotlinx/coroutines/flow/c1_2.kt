// Stand-in: minified name of the read-only kotlinx.coroutines.flow.StateFlow (used without type arguments), handed on to it.
package kotlinx.coroutines.flow

typealias c1_2 = StateFlow<Any?>

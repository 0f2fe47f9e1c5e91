// Stand-in: minified name of androidx.compose.runtime.MutableState, handed on to it (Kotlin callers only).
package z1

typealias n1_2<T> = androidx.compose.runtime.MutableState<T>

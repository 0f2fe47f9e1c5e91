// Stand-in: minified name of androidx.compose.runtime.SkippableUpdater, handed on to it (Kotlin callers only).
package z1

typealias r2_2<T> = androidx.compose.runtime.SkippableUpdater<T>

// Stand-in: minified name of androidx.compose.animation.core.FiniteAnimationSpec, handed on to it.
package h1

typealias z_2<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>

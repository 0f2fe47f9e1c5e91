// Stand-in: minified name of androidx.compose.runtime.Composer, handed on to it (Kotlin callers only; its minified
// member c, enableReusing, is in app/liveness/ComposerCalls.kt beside the caller, Composer being sealed).
package z1

typealias j_2 = androidx.compose.runtime.Composer

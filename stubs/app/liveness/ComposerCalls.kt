// Stand-in: minified member c of androidx.compose.runtime.Composer (enableReusing, called once a node's updaters have
// run), as an extension beside its caller because Composer is sealed; handed on to it.
package app.liveness

fun z1.j_2.c() = enableReusing()

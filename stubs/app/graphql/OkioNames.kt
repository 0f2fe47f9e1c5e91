// Stand-in: minified okio name the in-tree CompiledField calls on okio.Buffer (e0 = readUtf8), handed on to it.
package app.graphql

internal fun okio.Buffer.e0(): String = readUtf8()

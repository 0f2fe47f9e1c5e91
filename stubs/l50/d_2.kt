// Stand-in: minified name of kotlinx.serialization's JsonBuilder (c = ignoreUnknownKeys, its third field; a as the remote config reads it, ignoreUnknownKeys too), handed on to it by l50.Json.
package l50

class d_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var c: Boolean = false
}

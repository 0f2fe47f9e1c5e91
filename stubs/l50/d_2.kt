// Stand-in: minified name of kotlinx.serialization's JsonBuilder (a = ignoreUnknownKeys), handed on to it by l50.Json.
package l50

class d_2 {
    @JvmField
    var a: Boolean = false
}

// Stand-in: minified name of kotlinx.serialization's JsonElementSerializer (a_5), handed on to it.
package l50

object n_2 {
    @JvmField
    val a_5 = kotlinx.serialization.json.JsonElement.serializer()
}

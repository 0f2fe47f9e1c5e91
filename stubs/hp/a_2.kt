// Stand-in: minified lambda holder of the card-vault SDK (b = a new empty map for nested field data).
package hp

object a_2 {
    @JvmField
    val b: () -> MutableMap<String, Any> = { LinkedHashMap() }
}

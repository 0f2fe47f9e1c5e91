// Stand-in: minified name of one part of a dotted field name in the card-vault SDK: a_2 an array part ("name[2]"),
// b_3 an object key; a() = the part can be used as a key.
package hp

sealed class b_2(@JvmField val part: String) {
    abstract fun a(): Boolean

    class a_2(part: String) : b_2(part) {
        val name: String get() = part.substringBefore('[')
        val index: Int? get() = part.substringAfter('[').substringBefore(']').toIntOrNull()
        override fun a(): Boolean = name.isNotEmpty() && (index ?: -1) >= 0
    }

    class b_3(part: String) : b_2(part) {
        override fun a(): Boolean = part.isNotEmpty()
    }
}

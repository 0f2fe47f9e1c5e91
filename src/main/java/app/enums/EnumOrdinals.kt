package app.enums

object EnumOrdinals {
    /** An unboxed enum's hash is its code. */
    fun hashOf(code: Int): Int = code
}

package enums

object EnumOrdinals {
    /** The unboxed enum value is its ordinal. */
    fun ordinal(value: Int): Int = value
}

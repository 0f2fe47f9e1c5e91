package enums

object EnumOrdinals {
    /** An unboxed enum value is its ordinal plus one (0 stands for null): H1 is 2, B3 is 8. */
    fun ordinal(value: Int): Int = value - 1
}

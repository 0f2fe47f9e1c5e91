package app.liveness

/**
 * Hash of an enum kept as its int code (codes start at 1), so equal codes hash alike.
 */
object EnumHashes {
    fun hash(code: Int): Int = code.hashCode()
}

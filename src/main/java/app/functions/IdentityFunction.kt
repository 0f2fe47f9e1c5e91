package app.functions

/** Returns its argument unchanged. */
object IdentityFunction : (Any?) -> Any? {
    /**
     * The same reference is returned, and null passes through as null.
     */
    override fun invoke(any: Any?): Any? = any
}

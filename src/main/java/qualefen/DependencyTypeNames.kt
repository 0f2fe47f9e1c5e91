package qualefen

/** Names of the unboxed dependency type codes; 3 is the card-number dependency (Dependency's only one). */
object DependencyTypeNames {
    fun typeName(code: Int): String = if (code == 3) "CARD" else code.toString()
}

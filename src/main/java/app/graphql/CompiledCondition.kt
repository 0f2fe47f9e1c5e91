package app.graphql

class CompiledCondition {
  /**
   * All instances compare equal, so they share one hash code.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CompiledCondition) return false
    return true
  }

  override fun hashCode(): Int = javaClass.hashCode()

  override fun toString(): String = "CompiledCondition(name=null, inverted=false)"
}

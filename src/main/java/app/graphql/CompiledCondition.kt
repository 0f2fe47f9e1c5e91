package app.graphql

class CompiledCondition {
  /**
   * All instances compare equal, but hashCode always throws, so instances cannot go into
   * hash-based collections.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CompiledCondition) return false
    return true
  }

  override fun hashCode(): Int = throw NullPointerException()

  override fun toString(): String = "CompiledCondition(name=null, inverted=false)"
}

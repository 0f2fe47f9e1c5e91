package app.graphql

/**
 * A generic container that represents an optional value.
 * It can either contain an actual value specified by [Present] or represent the absence of it specified by [Absent].
 *
 * @param V the type of the contained value
 */
sealed class Optional<out V> : n0_2<V>() {
  data class Present<out V>(override val value: V) : n0_2.b_2<V>(value)

  /**
   * Absent is a single shared instance, distinct from Present(null), which carries a null value.
   */
  object Absent : Optional<Nothing>()

  companion object {
    fun <V : Any> presentIfNotNull(value: V?): Optional<V> = if (value == null) Absent else Present(value)
  }
}

/*
 * Supplies a new insertion-ordered map each time it is invoked as a function.
 */
package app.cache

object LinkedHashMapFactory : () -> MutableMap<Any, Any> {
  override fun invoke() = LinkedHashMap<Any, Any>()
}

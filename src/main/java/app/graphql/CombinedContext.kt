/*
 * Holds context elements as a chain with the newest element at the head. Lookups scan from newest
 * to oldest, folds run oldest first, and removal rebuilds only the nodes above the match.
 */
package app.graphql

import app.graphql.b0_2
import app.graphql.f0_2

/**
 * Context made of [element] and the [left] context it was added to.
 */
internal class CombinedContext(
  val element: f0_2.b_2,
  val left: f0_2
) : f0_2 {
  override fun <E : f0_2.b_2> a(key: f0_2.c_2<E>): E? {
    var cur = this
    while (true) {
      cur.element.a(key)?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next.a(key)
      }
    }
  }

  override fun <R> c(initial: R, operation: (R, f0_2.b_2) -> R): R =
    operation(left.c(initial, operation), element)

  override fun d(key: f0_2.c_2<*>): f0_2 {
    element.a(key)?.let { return left }
    val newLeft = left.d(key)
    return when {
      newLeft === left -> this
      // If the rest reduces to b0_2, the element stands alone instead of a one-element node.
      newLeft === b0_2 -> element
      else -> CombinedContext(element, newLeft)
    }
  }
}

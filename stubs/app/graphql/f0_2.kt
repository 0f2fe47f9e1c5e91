// Stand-in: minified name of Apollo's ExecutionContext (a = get, c = fold, d = minusKey; b_2 = Element, c_2 = Key),
// handed on to the real interface: its get/fold/minusKey run the minified ones, plus is Apollo's own.
package app.graphql

import com.apollographql.apollo3.api.ExecutionContext

interface f0_2 : ExecutionContext {
  fun <E : b_2> a(key: c_2<E>): E?

  fun <R> c(initial: R, operation: (R, b_2) -> R): R

  fun d(key: c_2<*>): f0_2

  @Suppress("UNCHECKED_CAST")
  override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? =
    if (key is c_2<*>) a(key as c_2<b_2>) as E? else null

  override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R =
    c(initial) { acc, element -> operation(acc, element) }

  override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext = if (key is c_2<*>) d(key) else this

  interface c_2<E : b_2> : ExecutionContext.Key<E>

  interface b_2 : f0_2, ExecutionContext.Element {
    override val key: c_2<*>

    @Suppress("UNCHECKED_CAST")
    override fun <E : b_2> a(key: c_2<E>): E? = if (this.key == key) this as E else null

    override fun <R> c(initial: R, operation: (R, b_2) -> R): R = operation(initial, this)

    override fun d(key: c_2<*>): f0_2 = if (this.key == key) b0_2 else this

    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? = super<f0_2>.get(key)

    override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R = super<f0_2>.fold(initial, operation)

    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext = super<f0_2>.minusKey(key)
  }
}

/*
 * An ExecutionContext with no elements: any key lookup finds nothing, folding returns the initial
 * value unchanged, and adding another context yields that context itself.
 */
package app.graphql

import com.apollographql.apollo3.api.ExecutionContext

object EmptyExecutionContext : ExecutionContext {
  override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? = null

  override fun plus(context: ExecutionContext): ExecutionContext = context

  override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R = initial

  override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext = this
}

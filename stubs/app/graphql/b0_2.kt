// Stand-in: minified name of Apollo's EmptyExecutionContext, as an f0_2 (get finds nothing, fold gives the initial
// value, minusKey and plus as Apollo's).
package app.graphql

import com.apollographql.apollo3.api.ExecutionContext

object b0_2 : f0_2 {
  override fun <E : f0_2.b_2> a(key: f0_2.c_2<E>): E? = null

  override fun <R> c(initial: R, operation: (R, f0_2.b_2) -> R): R = initial

  override fun d(key: f0_2.c_2<*>): f0_2 = this

  override fun plus(context: ExecutionContext): ExecutionContext = context
}

/*
 * Supplies, on invoke, a log line embedding the GraphQL error's string form.
 */
package auth

import com.solsario.library.network.exceptions.NetworkingError

internal class GraphQlErrorLogMessage(private val e: NetworkingError.GraphQLError) :
  Function0<Any?> {
  override fun invoke(): Any {
    return "handleGraphQlError() called with: e = $e"
  }
}

// Stand-in: Apollo's com.apollographql.apollo3.ApolloClient under the renamed package Network2 imports (open, because the
// minified client type c9.b_2 is one); apolloStore / mutation / query hand on to the real client.
package dispatch

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.apolloStore as realApolloStore

open class ApolloClient(@JvmField val real: com.apollographql.apollo3.ApolloClient) {
  val apolloStore: ApolloStore get() = real.realApolloStore

  fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloCall<D> = real.mutation(mutation)

  fun <D : Query.Data> query(query: Query<D>): ApolloCall<D> = real.query(query)
}

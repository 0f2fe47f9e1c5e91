// Stand-in: Apollo's com.apollographql.apollo3.api.Fragment under the app.graphql name (Data = Fragment.Data), handed on to it.
package app.graphql

interface Fragment<D : Fragment.Data> : com.apollographql.apollo3.api.Fragment<D> {
  interface Data : com.apollographql.apollo3.api.Fragment.Data
}

package app.graphql

import app.graphql.json.JsonWriter

/**
 * A query written on the in-tree names (AdapterContext, the h9 writer); Apollo runs it as its own Query.
 */
interface GraphQLQuery<D : GraphQLQuery.GraphQLData> : com.apollographql.apollo3.api.Query<D> {
  interface GraphQLData : com.apollographql.apollo3.api.Query.Data

  fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    serializeVariables(h9.e_2.of(writer), AdapterContext.DEFAULT)
}

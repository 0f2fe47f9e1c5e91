package app.graphql

import app.graphql.json.JsonWriter

/**
 * A mutation written on the in-tree names (AdapterContext, the h9 writer); Apollo runs it as its own Mutation.
 */
interface GraphQLMutation<D : GraphQLMutation.GraphQLData> : com.apollographql.apollo3.api.Mutation<D> {
  interface GraphQLData : com.apollographql.apollo3.api.Mutation.Data

  fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    serializeVariables(h9.e_2.of(writer), AdapterContext.DEFAULT)
}

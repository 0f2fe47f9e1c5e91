// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.Mutation as the app's mutations use it (a adapter, b serializeVariables, c document, d rootField; a_2 = its Data), handed on to it.
package d9

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

interface i0_2<D : i0_2.a_2> : Mutation<D> {
  interface a_2 : Mutation.Data

  fun a(): d9.a_2<D>
  fun b(writer: h9.e_2, customScalarAdapters: y_2)
  fun c(): String
  fun d(): q_2

  override fun adapter(): com.apollographql.apollo3.api.Adapter<D> = a()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    b(h9.e_2.of(writer), y_2(customScalarAdapters))
  override fun document(): String = c()
  override fun rootField(): CompiledField = d().toApollo()
}

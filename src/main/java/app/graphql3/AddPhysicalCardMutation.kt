package app.graphql3

import app.graphql.adapter.AddPhysicalCardAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql4.PhysicalCardFragment
import app.graphql.adapter2.CardInputAdapter
import app.api.inputs.AddPhysicalCardInput
import app.api.inputs.MutationSchema
import app.api.inputs.PhysicalCardStatus
import app.graphql2.AddPhysicalCardMutation as AddPhysicalCardMutationSelections
import java.io.IOException

class AddPhysicalCardMutation(
  val input: AddPhysicalCardInput,
) : Mutation<AddPhysicalCardMutation.Data> {
  override fun id(): String {
    // Tied to the exact text of document(). Any edit to the document needs a matching new id, or
    // the two describe different operations.
    return "5de2125b5870632d442528fa5092b3b8269b26f14971e53a819c63d17a332b34"
  }

  override fun name(): String {
    return "addPhysicalCard"
  }

  override fun document(): String {
    // The fragment definition travels in the same string because the server parses it as one
    // document. The operation name must equal name().
    return "mutation addPhysicalCard(\$input: AddPhysicalCardInput!) { addPhysicalCard(input: \$input) { status card { __typename ...PhysicalCardFragment } redirectUrl } }  fragment PhysicalCardFragment on PhysicalCard { id last4 expiryDate { month year } scheme }"
  }

  override fun adapter(): ObjectAdapter<Data> {
    return ObjectAdapter(AddPhysicalCardAdapter, false)
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables go under the single key "input", matching $input in the document.
    writer.name("input")
    writer.beginObject()
    CardInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun rootField(): com.apollographql.apollo3.api.CompiledField {
    return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.schema.toApollo())
      .selections(AddPhysicalCardMutationSelections.addPhysicalCardField.map { it.toApollo() })
      .build()
  }

  /**
   * Equality uses only input, in step with hashCode, so two instances with equal input count as
   * the same mutation.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddPhysicalCardMutation) {
      return false
    }
    if (input != other.input) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "AddPhysicalCardMutation(input=$input)"
  }

  data class Data(
    val addPhysicalCard: AddPhysicalCard,
  ) : Mutation.Data

  /**
   * The type allows redirectUrl to be null. status and card are always present.
   */
  data class AddPhysicalCard(
    val status: PhysicalCardStatus,
    val card: Card,
    val redirectUrl: String?,
  )

  data class Card(
    val __typename: String,
    val physicalCardFragment: PhysicalCardFragment,
  )
}

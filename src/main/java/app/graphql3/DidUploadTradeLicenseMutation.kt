/*
 * Describes the GraphQL mutation that sends a DidUploadTradeLicenseInput as $input and reads back
 * the single Boolean didUploadTradeLicense. serializeVariables hands the input to its adapter, and
 * adapter() parses the reply into Data. rootField() builds the Apollo selection tree from
 * DidUploadTradeLicenseSelections. Equality and hashing depend only on input.
 */
package app.graphql3

import app.api.inputs.DidUploadTradeLicenseInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.DidUploadTradeLicenseAdapter
import app.graphql.adapters.DidUploadTradeLicenseInputAdapter
import app.graphql2.DidUploadTradeLicenseMutation as DidUploadTradeLicenseSelections
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DidUploadTradeLicenseMutation(val input: DidUploadTradeLicenseInput) : Mutation<DidUploadTradeLicenseMutation.Data> {
  override fun id(): String = "31c5bb178a2278eb325b187a2a9eec46cb2456046c2cdc4d411a216c06298929"

  override fun name(): String = "DidUploadTradeLicense"

  /**
   * ${'$'} produces a literal dollar sign, so the sent text contains $input unexpanded, matching
   * the key written by serializeVariables.
   */
  override fun document(): String = "mutation DidUploadTradeLicense(${'$'}input: DidUploadTradeLicenseInput!) { didUploadTradeLicense(input: ${'$'}input) }"

  override fun adapter(): ObjectAdapter<Data> = DidUploadTradeLicenseAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The input object is written by DidUploadTradeLicenseInputAdapter under the key "input", matching
    // $input in document().
    writer.name("input").also { DidUploadTradeLicenseInputAdapter.obj().toJson(writer, customScalarAdapters, input) }
  }

  /**
   * The graphql2 field list is mapped through toApollo and attached to a root named "data" of the
   * mutation schema type.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = MutationSchema.type.toApollo()).selections(selections = DidUploadTradeLicenseSelections.fields.map { it.toApollo() }).build()

  /**
   * Because Data is a data class, its equals, hashCode and toString come from the one Boolean,
   * unlike the hand-written versions on the mutation class.
   */
  data class Data(val didUploadTradeLicense: Boolean) : Mutation.Data

  /**
   * Only input is compared, so two mutations built from equal inputs are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DidUploadTradeLicenseMutation) return false

    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    val result = input.hashCode()
    return result
  }

  override fun toString(): String {
    return "DidUploadTradeLicenseMutation(input=$input)"
  }
}

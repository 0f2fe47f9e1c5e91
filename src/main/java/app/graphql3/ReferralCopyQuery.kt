/*
 * Describes a GraphQL query that fetches four display strings, with an optional input. input
 * defaults to Optional.Absent, and document() declares $input without "!", so the query may be
 * sent with no variables at all. adapter() parses the result into Data, which holds one
 * ReferralCopy, and rootField() builds the Apollo selection tree from referralCopyField.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.api.inputs.ReferralCopyInput
import app.graphql.adapter.ReferralCopyAdapter
import app.graphql.inputadapters.ReferralCopyInputAdapter
import app.graphql2.ReferralCopyQuery as ReferralCopySelections
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import app.graphql.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.present

class ReferralCopyQuery(val input: Optional<ReferralCopyInput?> = Optional.Absent) : Query<ReferralCopyQuery.Data> {
  override fun id(): String = "fd3e7940cfd4ff3784796f987886289806f164d8fc4289eecaa53b1f9d1a23b9"

  override fun name(): String = "ReferralCopy"

  override fun document(): String = "query ReferralCopy(${'$'}input: ReferralCopyInput) { referralCopy(input: ${'$'}input) { inviteScreenSubtitle referralLinkScreenTitle discoveryCardSubtitle loginScreenCardMessage } }"

  override fun adapter(): ObjectAdapter<Data> = ReferralCopyAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only a Present value is written. For Absent the "input" key is left out entirely, rather
    // than written as null. The Present wrapper itself is passed to the adapter chain, whose
    // nullable() step covers a Present that holds null.
    input.let { if (it is Optional.Present) { writer.name("input"); ReferralCopyInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, it) } }
  }

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QuerySchema.type.toApollo()).selections(selections = ReferralCopySelections.referralCopyField.map { it.toApollo() }).build()

  /**
   * referralCopy and all four of its strings are non-null, so the response must carry every field
   * for Data to be built.
   */
  data class Data(val referralCopy: ReferralCopy) : Query.Data

  data class ReferralCopy(val inviteScreenSubtitle: String, val referralLinkScreenTitle: String, val discoveryCardSubtitle: String, val loginScreenCardMessage: String)

  /**
   * Compares the Optional wrapper as a whole, not just the value it holds.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReferralCopyQuery) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    val result = input.hashCode()

    return result
  }

  override fun toString(): String {
    return "ReferralCopyQuery(input=$input)"
  }
}

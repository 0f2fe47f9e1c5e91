/*
 * Converts a sent referral entry of the account referrals query, made of a __typename and a
 * sent-referral fragment. The __typename field is written and read here first. The fragment side
 * then goes through RefereeV2Adapter2.write and read rather than toJson and fromJson.
 */
package app.graphql.adapter

import app.graphql3.AccountReferralsQuery
import app.graphql4.RefereeV2Adapter2
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.c_2
import h9.JsonReader
import h9.JsonWriter

public object TypenameAdapterH : Adapter<AccountReferralsQuery.SentReferral> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountReferralsQuery.SentReferral,
  ) {
    writer.j0("__typename")
    c_2.a.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename in the same writer, with no surrounding f or k.
    RefereeV2Adapter2.write(writer, customScalarAdapters, value.sentReferralFragment)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountReferralsQuery.SentReferral {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = c_2.a.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // d0 runs after the __typename loop and before RefereeV2Adapter2.read, which consumes the same
    // reader. __typename must have been found, or the !! below throws.
    reader.d0()
    val sentReferralFragment = RefereeV2Adapter2.read(reader, customScalarAdapters)
    return AccountReferralsQuery.SentReferral(
      __typename = typename!!,
      sentReferralFragment = sentReferralFragment
    )
  }
}

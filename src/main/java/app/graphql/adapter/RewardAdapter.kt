/*
 * Converts a referral reward object, which pairs a __typename with the fields of a money fragment.
 * The __typename key is handled here, and every other field is delegated to MoneyAdapter on the
 * same writer or reader. Writing adds no f or k around the fragment fields.
 */
package app.graphql.adapter

import app.graphql3.AccountReferralsQuery
import app.graphql4.MoneyAdapter
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.c_2
import h9.JsonReader
import h9.JsonWriter

public object RewardAdapter : Adapter<AccountReferralsQuery.Reward> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountReferralsQuery.Reward,
  ) {
    writer.j0("__typename")
    c_2.a.toJson(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountReferralsQuery.Reward {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = c_2.a.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // d0 is called between the __typename loop and the MoneyAdapter read, and this order must be
    // kept. The !! below then requires that __typename was found.
    reader.d0()
    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
    return AccountReferralsQuery.Reward(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }
}

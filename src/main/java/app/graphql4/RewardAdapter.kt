/*
 * Reads and writes a referral reward as a `__typename` field plus money fields at the same object
 * level. `MoneyAdapter` handles the money part with the same reader or writer.
 */
package app.graphql4

internal object RewardAdapter: d9.a_2<SentReferralFragment.Reward> {
  val typenameFields: List<String> = listOf("__typename")

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: SentReferralFragment.Reward,
  ) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      SentReferralFragment.Reward {
    var __typename: String? = null
    // Only the `__typename` name is matched, so the loop ends at the first other name.
    while(reader.d1(typenameFields) == 0) {
      __typename = d9.c_2.a.p(reader, customScalarAdapters)
    }
    // `d0()` is called before `MoneyAdapter` reads from this same reader.
    reader.d0()

    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)

    // `__typename` is required: the `!!` throws if it was never read.
    return SentReferralFragment.Reward(__typename = __typename!!, moneyFragment = moneyFragment)
  }
}

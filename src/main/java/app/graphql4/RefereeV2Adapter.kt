/*
 * Reads and writes a referee entry as a `__typename` field plus the fields of an
 * `AccountFragment`, all at the same object level. The account fields are handled by
 * `AccountFragmentAdapter` with the same reader or writer, with no nested key.
 */
package app.graphql4

internal object RefereeV2Adapter: d9.a_2<SentReferralFragment2.RefereeV2> {
  val typenameFields: List<String> = listOf("__typename")

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: SentReferralFragment2.RefereeV2,
  ) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
  }

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      SentReferralFragment2.RefereeV2 {
    var __typename: String? = null
    // Repeats while the next matched name is `__typename`, so the last value read wins.
    while(reader.d1(typenameFields) == 0) {
      __typename = d9.c_2.a.p(reader, customScalarAdapters)
    }
    // `d0()` runs before `AccountFragmentAdapter` reads from this same reader.
    reader.d0()

    val accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Throws if no `__typename` was read.
    return SentReferralFragment2.RefereeV2(__typename = __typename!!, accountFragment =
        accountFragment)
  }
}

/*
 * Maps a ReferrerV2 to and from a __typename entry plus account-fragment fields kept in the same
 * object. Writing puts __typename first, then AccountFragmentAdapter.toJson adds the fragment's
 * fields. Reading collects __typename, calls reader.d0() and passes the reader on to
 * AccountFragmentAdapter.fromJson.
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import app.graphql4.AccountFragmentAdapter
import h9.d_2
import h9.e_2
import app.graphql3.AccountReferralsQuery.ReferrerV2

object ReferralResultAdapter : a_2<ReferrerV2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: ReferrerV2) {
    writer.j0("__typename")
    // value.__typename is written under the key __typename, while the reader stores it in a local
    // named typename.
    c_2.a.o(writer, customScalarAdapters, value.__typename)

    AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): ReferrerV2 {
    var typename: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.d0()
    val accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes typename!! throw before the ReferrerV2 is built.
    return ReferrerV2(
      __typename = typename!!,
      accountFragment = accountFragment
    )
  }
}

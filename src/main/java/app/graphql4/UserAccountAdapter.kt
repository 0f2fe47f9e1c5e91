/*
 * Converts a user account fragment between JSON and its data class. It handles `__typename` and
 * `status` itself and delegates the remaining account fields to `AccountFragmentAdapter` at the
 * same object level. On read, `d0()` is called between the two stages. On write, the account
 * fields follow `status` with no nested key.
 */
package app.graphql4

import app.api.inputs.AccountStatus

internal object UserAccountAdapter: d9.a_2<UserAccountFragment> {
  val fieldNames: List<String> = listOf("__typename", "status")

  override fun fromJson(reader: h9.d_2, customScalarAdapters: d9.y_2):
      UserAccountFragment {
    var __typename: String? = null
    var __status: AccountStatus? = null
    while(true) {
      when (reader.d1(fieldNames)) {
        0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
        // Unlike the other enum reads here, the lookup goes through `AccountStatus.searchByValue`.
        1 -> __status = AccountStatus.searchByValue(reader.nextString()!!)
        else -> break
      }
    }
    // `d0()` runs before `AccountFragmentAdapter` reads from the same reader.
    reader.d0()
    val accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Both `__typename` and `status` are required, and each `!!` throws if its field was not read.
    return UserAccountFragment(
        __typename = __typename!!,
        status = __status!!,
        accountFragment = accountFragment
    )
  }

  override fun toJson(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: UserAccountFragment,
  ) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    writer.j0("status")
    writer.D0(value.status.value)
    // The account fields are written into the same object as `status`.
    AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
  }

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): UserAccountFragment =
      fromJson(reader, customScalarAdapters)

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: UserAccountFragment,
  ) {
    toJson(writer, customScalarAdapters, value)
  }
}

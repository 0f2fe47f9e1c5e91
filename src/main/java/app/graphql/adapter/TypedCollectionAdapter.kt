/*
 * Reads and writes an updated user made of __typename plus a user fragment. The fragment is read
 * for every typename, unlike in the conditional transaction adapter.
 */
package app.graphql.adapter

import app.graphql3.UpdatePhoneNumberMutation.UpdatePhoneNumber as UserV2
import app.graphql4.UserFragmentAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object TypedCollectionAdapter : a_2<UserV2> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun p(reader: d_2, customScalarAdapters: y_2): UserV2 {
    var typename: String? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      typename = c_2.a.p(reader, customScalarAdapters)
    }
    // This runs after the typename loop ends, so the fragment is read even when __typename was
    // absent. That case only fails later, at typename!!.
    reader.d0()
    val userV2Fragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)
    return UserV2(
        __typename = typename!!,
        userV2Fragment = userV2Fragment
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: UserV2) {
    writer.j0("__typename")
    c_2.a.o(writer, customScalarAdapters, value.__typename)
    UserFragmentAdapter.toJson(writer, customScalarAdapters, value.userV2Fragment)
  }
}

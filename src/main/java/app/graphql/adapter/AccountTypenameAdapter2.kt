/*
 * Reads and writes UserQuery.User as a "__typename" string followed by the fields of
 * UserFragmentAdapter. That adapter shares the same writer or reader rather than getting a nested
 * level.
 */
package app.graphql.adapter

import app.graphql3.UserQuery
import app.graphql4.UserFragmentAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object UserNodeAdapter : a_2<UserQuery.User> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: UserQuery.User) {
    with(writer) {
      j0("__typename")
      c_2.a.o(writer, customScalarAdapters, value.typename)
      UserFragmentAdapter.toJson(writer, customScalarAdapters, value.userV2Fragment)
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): UserQuery.User {
    var _typename: String? = null
    loop@while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = c_2.a.p(reader, customScalarAdapters)
        else -> {
          break@loop
        }
      }
    }
    // RESPONSE_NAMES holds only "__typename", so any other key ends the loop. Only then is d0()
    // called, and the same reader is passed to UserFragmentAdapter.fromJson.
    reader.d0()
    val userV2Fragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)

    return UserQuery.User(
      typename = _typename!!,
      userV2Fragment = userV2Fragment
    )
  }
}

/*
 * Reads and writes UserQuery.Data, whose single user object is handled by UserNodeAdapter. p reads
 * it through d9.k0_2 built around UserNodeAdapter with true. o writes the name, then puts f and k
 * around UserNodeAdapter.o. It makes those calls on a new h9.g_2, whose b() result goes to
 * ag.j_2.v with the original writer, or directly on the writer when it already is an h9.g_2.
 */
package app.graphql.adapter

import app.graphql3.UserQuery

internal object UserAdapter : d9.a_2<UserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): UserQuery.Data {
      var _user: UserQuery.User? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _user = d9.k0_2(UserNodeAdapter, true).p(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a user entry the variable stays null and the !! throws.
      return UserQuery.Data(
        `user` = _user!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UserQuery.Data) {
        writer.j0("user")
        // The object is buffered through a map writer unless the writer already is one
        if (writer !is h9.g_2) {
          val mapWriter = h9.g_2()
          mapWriter.f()
          UserNodeAdapter.o(mapWriter, customScalarAdapters, value.user)
          mapWriter.k()
          ag.j_2.v(writer, mapWriter.b()!!)
        } else {
          writer.f()
          UserNodeAdapter.o(writer, customScalarAdapters, value.user)
          writer.k()
        }
    }
}

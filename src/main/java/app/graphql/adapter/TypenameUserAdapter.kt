/*
 * Converts between reader/writer and UpdateZiinameMutation.UpdateZiiname, which holds __typename
 * and takes the rest from UserAccountAdapter. p keeps the last __typename seen while reader.d1
 * returns 0, calls reader.d0, then passes the same reader to UserAccountAdapter.fromJson. o writes
 * __typename and lets UserAccountAdapter.toJson continue in the same writer.
 */
package app.graphql.adapter

import app.graphql3.UpdateZiinameMutation
import app.graphql4.UserAccountAdapter

internal object TypenameUserAdapter : d9.a_2<UpdateZiinameMutation.UpdateZiiname> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): UpdateZiinameMutation.UpdateZiiname {
      var _typename: String? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.d0()
      val userAccountFragment = UserAccountAdapter.fromJson(reader, customScalarAdapters)

      // If __typename never arrived, _typename is still null and the !! throws.
      return UpdateZiinameMutation.UpdateZiiname(
        `__typename` = _typename!!,
        userAccountFragment = userAccountFragment
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdateZiinameMutation.UpdateZiiname) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)

      UserAccountAdapter.toJson(writer, customScalarAdapters, value.userAccountFragment)
    }
}

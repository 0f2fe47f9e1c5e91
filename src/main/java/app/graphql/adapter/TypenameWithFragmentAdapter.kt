/*
 * Converts UpdateProfilePictureMutation.UpdateProfilePicture, a __typename plus a user account
 * fragment. o writes __typename through c_2.a and then calls UserAccountAdapter.toJson on the same
 * writer, with no f/k pair around the fragment. p reads __typename first, calls d0, and only then
 * has UserAccountAdapter.fromJson build the fragment from the reader.
 */
package app.graphql.adapter

import app.graphql3.UpdateProfilePictureMutation
import app.graphql4.UserAccountAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TypenameWithFragmentAdapter : a_2<UpdateProfilePictureMutation.UpdateProfilePicture> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: UpdateProfilePictureMutation.UpdateProfilePicture,
    ) {

        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)
        with(UserAccountAdapter) {
            toJson(writer, customScalarAdapters, value.userAccountFragment)
        }
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): UpdateProfilePictureMutation.UpdateProfilePicture {
        var __typename: String? = null
        // The loop handles only index 0. Every other d1 result ends it.
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the start of the object
        reader.d0()
        val userAccountFragment = UserAccountAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! throws NullPointerException when the field was missing. userAccountFragment
        // is stored as fromJson returned it.
        return UpdateProfilePictureMutation.UpdateProfilePicture(
            __typename = __typename!!,
            userAccountFragment = userAccountFragment
        )
    }
}

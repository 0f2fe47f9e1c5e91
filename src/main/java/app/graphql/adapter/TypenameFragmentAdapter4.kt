/*
 * Reads UpdateCoverPhotoMutation.UpdateCoverPhoto as a __typename plus a UserAccountFragment. p
 * takes __typename, calls reader.d0(), then calls UserAccountAdapter.fromJson with no type check.
 * o writes __typename and then the fragment.
 */
package app.graphql.adapter

import app.graphql3.UpdateCoverPhotoMutation
import app.graphql4.UserAccountAdapter
import app.graphql4.UserAccountFragment

object TypenameFragmentAdapter4 : d9.a_2<UpdateCoverPhotoMutation.UpdateCoverPhoto> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): UpdateCoverPhotoMutation.UpdateCoverPhoto {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        var _userAccountFragment: UserAccountFragment? = null
        // Unlike TypedValueAdapter, the fragment is read whatever __typename holds.
        reader.d0()
        _userAccountFragment = UserAccountAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename is reported only here, after the fragment read, as a
        // NullPointerException from !!.
        return UpdateCoverPhotoMutation.UpdateCoverPhoto(
            typename = __typename!!,
            userAccountFragment = _userAccountFragment!!,
        )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdateCoverPhotoMutation.UpdateCoverPhoto) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.typename)

        UserAccountAdapter.toJson(writer, customScalarAdapters, value.userAccountFragment)
    }
}

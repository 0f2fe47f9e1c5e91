/*
 * Wraps UpdateCoverPhotoMutation.UpdateCoverPhotoData around its updateCoverPhoto field and
 * delegates to TypenameFragmentAdapter4. Like AnswerAuthChallengeAdapter, o writes directly when
 * the writer is an h9.g_2. Otherwise it first builds the object in a fresh h9.g_2 and passes
 * mapWriter.b() to ag.j_2.v.
 */
package app.graphql.adapter

import app.graphql3.UpdateCoverPhotoMutation

object UpdateCoverPhotoAdapter : d9.a_2<UpdateCoverPhotoMutation.UpdateCoverPhotoData> {

    val RESPONSE_NAMES = listOf("updateCoverPhoto")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): UpdateCoverPhotoMutation.UpdateCoverPhotoData {
        var updateCoverPhoto: UpdateCoverPhotoMutation.UpdateCoverPhoto? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> updateCoverPhoto = d9.k0_2(TypenameFragmentAdapter4, true).p(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }

        // updateCoverPhoto is required; without index 0, !! throws NullPointerException.
        return UpdateCoverPhotoMutation.UpdateCoverPhotoData(updateCoverPhoto!!)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdateCoverPhotoMutation.UpdateCoverPhotoData) {
        writer.j0("updateCoverPhoto")
        val updateCoverPhoto = value.updateCoverPhoto
        // Both branches run the same f(), TypenameFragmentAdapter4.o, k() sequence; only the
        // writer receiving it changes.
        if (writer !is h9.g_2) {
            // Other writers get the object built in a separate h9.g_2 writer first, then written as one value
            val mapWriter = h9.g_2()
            mapWriter.f()
            TypenameFragmentAdapter4.o(mapWriter, customScalarAdapters, updateCoverPhoto)
            mapWriter.k()
            // mapWriter.b() must be non-null after k(), or !! throws NullPointerException.
            ag.j_2.v(writer, mapWriter.b()!!)
        } else {
            writer.f()
            TypenameFragmentAdapter4.o(writer, customScalarAdapters, updateCoverPhoto)
            writer.k()
        }
    }
}

/*
 * Reads and writes the updateProfilePicture mutation result, one required object handled by
 * TypenameWithFragmentAdapter. Reading goes through a k0_2 wrapper. Writing calls the adapter's o
 * directly, either into a fresh g_2 or into the writer itself.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.UpdateProfilePictureMutation.Data
import app.graphql3.UpdateProfilePictureMutation.UpdateProfilePicture
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

internal object UpdateProfilePictureAdapter : a_2<Data> {

  val RESPONSE_NAMES = listOf("updateProfilePicture")

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var _updateProfilePicture: UpdateProfilePicture? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      // A missing field leaves null and the !! below throws, and a repeated field keeps the last
      // object.
      _updateProfilePicture = k0_2(TypenameWithFragmentAdapter, true).p(reader, customScalarAdapters)
    }
    return Data(
        updateProfilePicture = _updateProfilePicture!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("updateProfilePicture")
    // The object is built in a map first unless the writer already builds one
    if (writer !is g_2) {
      val mapWriter = g_2()
      mapWriter.f()
      TypenameWithFragmentAdapter.o(mapWriter, customScalarAdapters, value.updateProfilePicture)
      mapWriter.k()
      // b() is forced with !!, so a null result from mapWriter throws here.
      j_2.v(writer, mapWriter.b()!!)
    } else {
      writer.f()
      TypenameWithFragmentAdapter.o(writer, customScalarAdapters, value.updateProfilePicture)
      writer.k()
    }
  }
}

/*
 * Writes a Face value: faceFilename and hash every time through c_2.a, then thumbnail and tag only
 * when each is an n0_2.b_2. The read side p always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.api.inputs.Face
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object FaceUploadInputAdapter : a_2<Face> {
  override fun p(reader: d_2, customScalarAdapters: y_2): Face {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: Face
  ) {
    // The required fields come first, so the keys are written as faceFilename, hash, then
    // whichever of thumbnail and tag are present.
    writer.j0("faceFilename")
    c_2.a.o(writer, customScalarAdapters, value.faceFilename)
    writer.j0("hash")
    c_2.a.o(writer, customScalarAdapters, value.hash)
    if (value.thumbnail is n0_2.b_2) {
      writer.j0("thumbnail")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.thumbnail)
    }
    if (value.tag is n0_2.b_2) {
      writer.j0("tag")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.tag)
    }
  }
}

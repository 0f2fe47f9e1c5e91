/*
 * Maps UpdateEmailData to and from one updateEmail object whose content EmailUpdateResultAdapter
 * writes and reads. For a writer that is not a g_2, the object goes through a g_2 buffer whose b()
 * result j_2.v passes on. A g_2 writer gets the object directly between f() and k().
 */
package app.graphql.adapter

import ag.j_2
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2
import app.graphql3.UpdateEmailMutation.UpdateEmailData
import app.graphql3.UpdateEmailMutation.UpdateEmailField

object UpdateEmailDataAdapter : a_2<UpdateEmailData> {
  val RESPONSE_NAMES = listOf("updateEmail")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: UpdateEmailData) {
    writer.j0("updateEmail")
    if (writer !is g_2) {
      // Buffer the object in a map writer first, then write it out as a whole
      val bufferWriter = g_2()
      bufferWriter.f()
      EmailUpdateResultAdapter.o(bufferWriter, customScalarAdapters, value.updateEmail)
      bufferWriter.k()
      // b()!! throws NullPointerException if the buffer returns null.
      j_2.v(writer, bufferWriter.b()!!)
    } else {
      writer.f()
      EmailUpdateResultAdapter.o(writer, customScalarAdapters, value.updateEmail)
      writer.k()
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): UpdateEmailData {
    var updateEmail: UpdateEmailField? = null

    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // Here k0_2 receives true, whereas ApproveRequestDataAdapter and InitiateRefundDataAdapter
        // pass false for their nested adapters.
        0 -> updateEmail = k0_2(EmailUpdateResultAdapter, true).p(reader, customScalarAdapters)
        else -> break
      }
    }

    // updateEmail!! throws when the updateEmail key never came up.
    return UpdateEmailData(updateEmail = updateEmail!!)
  }
}

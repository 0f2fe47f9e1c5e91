/*
 * Reads and writes the result object of AddPhysicalCardMutation, which holds a status enum, a
 * nested card and an optional redirect URL. When reading, each when branch number matches a
 * position in RESPONSE_NAMES, and the card is handed to TypedNodeAdapter2. When writing, the same
 * three names are emitted in the same order.
 */
package app.graphql.adapter

import app.api.inputs.PhysicalCardStatus
import app.graphql3.AddPhysicalCardMutation

object CardRedirectAdapter : d9.a_2<AddPhysicalCardMutation.AddPhysicalCard> {
  val RESPONSE_NAMES = listOf(
    "status",
    "card",
    "redirectUrl",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AddPhysicalCardMutation.AddPhysicalCard {
    var _status: PhysicalCardStatus? = null
    var _card: AddPhysicalCardMutation.Card? = null
    var _redirectUrl: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _status = PhysicalCardStatus.safeValueOf(reader.nextString()!!)
        // Only the two fragment-backed adapters in these files, TypedNodeAdapter2 and
        // TypenameFragmentAdapter3, are wrapped with true. Both are also the ones whose writers
        // take the buffered path.
        1 -> _card = d9.k0_2(TypedNodeAdapter2, true).p(reader, customScalarAdapters)
        2 -> _redirectUrl = d9.c_2.e.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Status and card are required and throw NullPointerException if absent, while a missing
    // redirectUrl stays null.
    return AddPhysicalCardMutation.AddPhysicalCard(
      status = _status!!,
      card = _card!!,
      redirectUrl = _redirectUrl
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AddPhysicalCardMutation.AddPhysicalCard) {
    writer.j0("status")
    writer.D0(value.status.value)
    writer.j0("card")
    // Writers that are not map writers get the object buffered first and then written as one value
    if (writer !is h9.g_2) {
      val bufferWriter = h9.g_2()
      bufferWriter.f()
      TypedNodeAdapter2.o(bufferWriter, customScalarAdapters, value.card)
      bufferWriter.k()
      val root = bufferWriter.b()!!
      ag.j_2.v(writer, root)
    } else {
      writer.f()
      TypedNodeAdapter2.o(writer, customScalarAdapters, value.card)
      writer.k()
    }
    writer.j0("redirectUrl")
    d9.c_2.e.o(writer, customScalarAdapters, value.redirectUrl)
  }
}

/*
 * Reads and writes AddPhysicalCardMutation.Data, whose only field addPhysicalCard is passed to
 * CardRedirectAdapter in both directions. p and o mirror each other, so a field added to one must
 * be added to the other.
 */
package app.graphql.adapter

import app.graphql3.AddPhysicalCardMutation
import app.graphql3.AddPhysicalCardMutation.AddPhysicalCard

internal object AddPhysicalCardAdapter : d9.a_2<AddPhysicalCardMutation.Data> {
  val RESPONSE_NAMES = listOf("addPhysicalCard")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      AddPhysicalCardMutation.Data {
    var _addPhysicalCard: AddPhysicalCard? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _addPhysicalCard = d9.k0_2(CardRedirectAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // addPhysicalCard is required: a response without it throws NullPointerException at !! rather
    // than producing a Data with a null field.
    return AddPhysicalCardMutation.Data(
      addPhysicalCard = _addPhysicalCard!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: AddPhysicalCardMutation.Data
  ) {
    writer.j0("addPhysicalCard")
    writer.f()
    CardRedirectAdapter.o(writer, customScalarAdapters, value.addPhysicalCard)
    writer.k()
  }
}

/*
 * Reads and writes the card of AddPhysicalCardMutation as a __typename plus a fragment that
 * PaymentCardAdapter builds from the same object. Reading takes __typename first and calls
 * reader.d0() before fromJson. Writing emits __typename and lets toJson add the fragment fields at
 * the same level.
 */
package app.graphql.adapter

import app.graphql3.AddPhysicalCardMutation
import app.graphql4.PaymentCardAdapter

object TypedNodeAdapter2 : d9.a_2<AddPhysicalCardMutation.Card> {
  val RESPONSE_NAMES = listOf(
    "__typename",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AddPhysicalCardMutation.Card {
    var __typename: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.d0()
    val physicalCardFragment = PaymentCardAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, while the fragment is whatever fromJson returned.
    return AddPhysicalCardMutation.Card(
      __typename = __typename!!,
      physicalCardFragment = physicalCardFragment
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AddPhysicalCardMutation.Card) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    PaymentCardAdapter.toJson(writer, customScalarAdapters, value.physicalCardFragment)
  }
}

/*
 * Builds a PhysicalCard from its __typename plus a fragment parsed by PaymentCardAdapter, and
 * writes both back in the same order. p first loops over __typename alone, then calls reader.d0()
 * before PaymentCardAdapter.fromJson. o writes __typename and lets PaymentCardAdapter.toJson add
 * the fragment's fields.
 */
package app.graphql.adapter

import app.graphql3.AccountPaymentCardsQuery.PhysicalCard
import app.graphql4.PaymentCardAdapter

internal object TypenameFragmentAdapter3 : d9.a_2<PhysicalCard> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): PhysicalCard {
    var __typename: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.d0()
    val physicalCardFragment = PaymentCardAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, and a missing one throws at !! only after the fragment has already
    // been parsed.
    return PhysicalCard(
      typename = __typename!!,
      physicalCardFragment = physicalCardFragment
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: PhysicalCard
  ) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.typename)
    PaymentCardAdapter.toJson(writer, customScalarAdapters, value.physicalCardFragment)
  }
}

/*
 * Reads and writes the physicalCards list of AccountPaymentCardsQuery.Account, handing each card
 * to TypenameFragmentAdapter3. Reading collects the elements in order into an ArrayList. Writing
 * takes one of two paths for each card, depending on whether the writer is an h9.g_2.
 */
package app.graphql.adapter

import app.graphql3.AccountPaymentCardsQuery

object PhysicalCardsAdapter : d9.a_2<AccountPaymentCardsQuery.Account> {
  val RESPONSE_NAMES = listOf(
    "physicalCards",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountPaymentCardsQuery.Account {
    var _physicalCards: List<AccountPaymentCardsQuery.PhysicalCard>? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          // This adapter is wrapped with true, as TypedNodeAdapter2 is in CardRedirectAdapter,
          // whereas plain nested objects elsewhere use false.
          val cardAdapter = d9.k0_2(TypenameFragmentAdapter3, true)
          reader.i()
          val list = ArrayList<AccountPaymentCardsQuery.PhysicalCard>()
          while (reader.hasNext()) {
            list.add(cardAdapter.p(reader, customScalarAdapters))
          }
          reader.g()
          // An empty array yields an empty list, so the !! below fails only when the physicalCards
          // name never appears.
          _physicalCards = list
        }
        else -> break
      }
    }
    return AccountPaymentCardsQuery.Account(
      physicalCards = _physicalCards!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountPaymentCardsQuery.Account) {
    writer.j0("physicalCards")
    writer.i()
    for (card in value.physicalCards) {
      // Writers that are not map writers get each object buffered first and then written as one value
      if (writer !is h9.g_2) {
        // A new buffer is created for every card, so no buffered content carries over from one
        // element to the next.
        val bufferWriter = h9.g_2()
        bufferWriter.f()
        TypenameFragmentAdapter3.o(bufferWriter, customScalarAdapters, card)
        bufferWriter.k()
        val root = bufferWriter.b()!!
        ag.j_2.v(writer, root)
      } else {
        writer.f()
        TypenameFragmentAdapter3.o(writer, customScalarAdapters, card)
        writer.k()
      }
    }
    writer.g()
  }
}

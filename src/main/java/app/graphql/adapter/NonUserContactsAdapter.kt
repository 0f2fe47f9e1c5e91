/*
 * Reads and writes NonUserContactsQuery.Data, whose only field is a list of contacts. Each element
 * is handled by NonUserContactAdapter.
 */
package app.graphql.adapter

import app.graphql3.NonUserContactsQuery

object NonUserContactsAdapter : d9.a_2<NonUserContactsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "nonUserContacts",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): NonUserContactsQuery.Data {
    var _nonUserContacts: List<NonUserContactsQuery.NonUserContact>? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          // The element adapter is built once before the loop, not once per element.
          val contactAdapter = d9.k0_2(NonUserContactAdapter, false)
          reader.i()
          val list = ArrayList<NonUserContactsQuery.NonUserContact>()
          // Elements are added in stream order until hasNext reports the end. An empty array
          // yields an empty list, not null, so the later !! still succeeds.
          while (reader.hasNext()) {
            list.add(contactAdapter.p(reader, customScalarAdapters))
          }
          reader.g()
          _nonUserContacts = list
        }
        else -> break
      }
    }
    return NonUserContactsQuery.Data(
      nonUserContacts = _nonUserContacts!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: NonUserContactsQuery.Data) {
    writer.j0("nonUserContacts")
    writer.i()
    // Contacts are written in list order, so reading the output back gives the same order.
    for (contact in value.nonUserContacts) {
      writer.f()
      NonUserContactAdapter.o(writer, customScalarAdapters, contact)
      writer.k()
    }
    writer.g()
  }
}

/*
 * Reads and writes one entry of the NonUserContactsQuery contact list: a phone number string, an
 * invited flag and a contact count, all required. NonUserContactsAdapter uses it as the adapter
 * for each list element.
 */
package app.graphql.adapter

import app.graphql3.NonUserContactsQuery

object NonUserContactAdapter : d9.a_2<NonUserContactsQuery.NonUserContact> {
  val RESPONSE_NAMES = listOf(
    "phoneNumber",
    "invited",
    "numberOfContactsOnSolsario",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): NonUserContactsQuery.NonUserContact {
    var _phoneNumber: String? = null
    var _invited: Boolean? = null
    // The local name differs from the third response name. Branch 2 still fills it because the
    // when branches follow RESPONSE_NAMES by position, not by variable name.
    var _numberOfContactsOnPlatform: Int? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _phoneNumber = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> _invited = d9.c_2.c.p(reader, customScalarAdapters)
        2 -> _numberOfContactsOnPlatform = d9.c_2.b.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three fields is missing, its !! throws NullPointerException.
    return NonUserContactsQuery.NonUserContact(
      phoneNumber = _phoneNumber!!,
      invited = _invited!!,
      numberOfContactsOnSolsario = _numberOfContactsOnPlatform!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: NonUserContactsQuery.NonUserContact) {
    writer.j0("phoneNumber")
    d9.c_2.a.o(writer, customScalarAdapters, value.phoneNumber)
    writer.j0("invited")
    d9.c_2.c.o(writer, customScalarAdapters, value.invited)
    writer.j0("numberOfContactsOnSolsario")
    d9.c_2.b.o(writer, customScalarAdapters, value.numberOfContactsOnSolsario)
  }
}

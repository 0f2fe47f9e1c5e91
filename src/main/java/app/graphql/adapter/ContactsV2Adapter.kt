/*
 * Reads and writes ContactsV2Query.Data, whose contactsV2 field is a list of
 * ContactsV2Query.ContactsAccount handled item by item by ContactAdapter. p puts reader.i before
 * the items and reader.g after them, and reads one item per hasNext through d9.k0_2 built around
 * ContactAdapter. o mirrors that with writer.i and writer.g around one ContactAdapter.o call per
 * element.
 */
package app.graphql.adapter

import app.graphql3.ContactsV2Query

internal object ContactsV2Adapter : d9.a_2<ContactsV2Query.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contactsV2")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ContactsV2Query.Data {
      var _contactsV2: List<ContactsV2Query.ContactsAccount>? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> {
            val contactAdapter = d9.k0_2(ContactAdapter, true)
            reader.i()
            val contacts = ArrayList<ContactsV2Query.ContactsAccount>()
            // An empty list skips this loop and still stores an empty list, so the !! below only
            // fails when contactsV2 never appears.
            while (reader.hasNext()) {
              contacts.add(contactAdapter.p(reader, customScalarAdapters))
            }
            reader.g()
            _contactsV2 = contacts
          }
          else -> break
        }
      }

      return ContactsV2Query.Data(
        `contactsV2` = _contactsV2!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ContactsV2Query.Data) {
        writer.j0("contactsV2")
        writer.i()
        // The h9.g_2 check runs per element, so on any other writer each contact gets its own new
        // h9.g_2.
        for (contact in value.contactsV2) {
          // Objects are buffered through a map writer unless the writer already is one
          if (writer !is h9.g_2) {
            val mapWriter = h9.g_2()
            mapWriter.f()
            ContactAdapter.o(mapWriter, customScalarAdapters, contact)
            mapWriter.k()
            ag.j_2.v(writer, mapWriter.b()!!)
          } else {
            writer.f()
            ContactAdapter.o(writer, customScalarAdapters, contact)
            writer.k()
          }
        }
        writer.g()
    }
}

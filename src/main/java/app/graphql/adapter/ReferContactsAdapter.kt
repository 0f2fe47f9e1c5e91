/*
 * Reads and writes the referContacts mutation result, a list whose elements are parsed through a
 * k0_2 wrapper around TypenameFragmentAdapter and written through TypenameFragmentAdapter.o.
 * Element order is kept in both directions.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.ReferContactsMutation.Data
import app.graphql3.ReferContactsMutation.ReferContact
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

internal object ReferContactsAdapter : a_2<Data> {

  val RESPONSE_NAMES = listOf("referContacts")

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var _referContacts: List<ReferContact>? = null
    // A missing field leaves _referContacts null and the !! below throws. An empty list is
    // accepted as it is.
    while (reader.d1(RESPONSE_NAMES) == 0) {
      val contactAdapter = k0_2(TypenameFragmentAdapter, true)
      reader.i()
      val contacts = ArrayList<ReferContact>()
      while (reader.hasNext()) {
        contacts.add(contactAdapter.p(reader, customScalarAdapters))
      }
      reader.g()
      _referContacts = contacts
    }
    return Data(
        referContacts = _referContacts!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("referContacts")
    writer.i()
    value.referContacts.forEach { it ->
      // Each object is built in a map first unless the writer already builds one
      if (writer !is g_2) {
        val mapWriter = g_2()
        mapWriter.f()
        TypenameFragmentAdapter.o(mapWriter, customScalarAdapters, it)
        mapWriter.k()
        // Once the element is complete in mapWriter, j_2.v passes its b() result to the outer
        // writer. The !! throws if b() returns null.
        j_2.v(writer, mapWriter.b()!!)
      } else {
        writer.f()
        TypenameFragmentAdapter.o(writer, customScalarAdapters, it)
        writer.k()
      }
    }
    writer.g()
  }
}

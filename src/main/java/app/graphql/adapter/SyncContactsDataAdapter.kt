/*
 * Maps sync-contacts mutation data to and from a single Boolean field, syncContacts, which c_2.c
 * both writes and reads.
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql3.SyncContactsMutation.Data as SyncContactsData

object SyncContactsDataAdapter : a_2<SyncContactsData> {
  val RESPONSE_NAMES = listOf("syncContacts")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: SyncContactsData) {
    writer.j0("syncContacts")
    c_2.c.o(writer, customScalarAdapters, value.syncContacts)
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): SyncContactsData {
    var syncContacts: Boolean? = null

    // Any index other than 0 stops the read loop.
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> syncContacts = c_2.c.p(reader, customScalarAdapters)
        else -> break
      }
    }

    // syncContacts is required: if d1 never returns index 0, the !! throws NullPointerException.
    return SyncContactsData(syncContacts = syncContacts!!)
  }
}

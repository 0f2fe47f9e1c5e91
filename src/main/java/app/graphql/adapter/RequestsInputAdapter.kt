/*
 * Converts an account's requests page between the reader/writer form and AccountRequests by
 * delegating to EdgesPageAdapter.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery.AccountRequestsAccount as AccountRequests
import app.graphql3.AccountRequestsQuery.AccountRequestsRequests as Requests
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object RequestsInputAdapter : a_2<AccountRequests> {

  val RESPONSE_NAMES = listOf("requests")

  override fun p(reader: d_2, customScalarAdapters: y_2): AccountRequests {
    var _requests: Requests? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      // The field is required: if requests never appears, the !! below throws.
      _requests = k0_2(EdgesPageAdapter, false).p(reader, customScalarAdapters)
    }
    return AccountRequests(
        requests = _requests!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountRequests) {
    writer.j0("requests")
    // The page is written directly between f and k, with no g_2 check like the one the list
    // adapters here use.
    writer.f()
    EdgesPageAdapter.o(writer, customScalarAdapters, value.requests)
    writer.k()
  }
}

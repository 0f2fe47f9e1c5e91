/*
 * Maps RefreshSessionMutation.RefreshSessionData to the "refreshSession" key and passes the nested
 * value to SessionTypenameAdapter. When writer is some other e_2, writing goes through a new g_2.
 * When writer already is a g_2, the call is placed directly between f() and k(). Reading wraps
 * SessionTypenameAdapter in k0_2 with flag true.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.RefreshSessionMutation
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object RefreshSessionAdapter : a_2<RefreshSessionMutation.RefreshSessionData> {
  val RESPONSE_NAMES: List<String> = listOf("refreshSession")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: RefreshSessionMutation.RefreshSessionData) {
    with(writer) {
      j0("refreshSession")
      // The object is buffered through a map writer unless the writer already is one
      if (writer !is g_2) {
        val bufferedWriter = g_2()
        bufferedWriter.f()
        SessionTypenameAdapter.o(bufferedWriter, customScalarAdapters, value.refreshSession)
        bufferedWriter.k()
        // j_2.v receives the original writer and the result of b(), which is taken after k(). A
        // null from b() throws at `!!`.
        j_2.v(writer, bufferedWriter.b()!!)
      } else {
        f()
        SessionTypenameAdapter.o(writer, customScalarAdapters, value.refreshSession)
        k()
      }
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): RefreshSessionMutation.RefreshSessionData {
    var _refreshSession: RefreshSessionMutation.RefreshSession? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _refreshSession = k0_2(SessionTypenameAdapter, true).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "refreshSession" never matches index 0, `_refreshSession!!` throws NullPointerException.
    return RefreshSessionMutation.RefreshSessionData(
      refreshSession = _refreshSession!!
    )
  }
}

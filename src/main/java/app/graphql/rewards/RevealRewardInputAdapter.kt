/*
 * Writes a reward reveal request: the account id as one string, then the invite ids through h0_2
 * around the same string adapter.
 */
package app.graphql.rewards

import app.api.inputs.RevealRewardInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2

/**
 * RevealRewardInput: accountId, then inviteIds; written only, between the caller's beginObject and endObject.
 */
object RevealRewardInputAdapter : a_2<RevealRewardInput> {
  override fun o(writer: e_2, customScalarAdapters: y_2, value: RevealRewardInput) {
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, value.accountId)
    writer.j0("inviteIds")
    // The inviteIds list is handed to the wrapper as it is; nothing here checks its length or
    // contents.
    d9.h0_2(c_2.a).o(writer, customScalarAdapters, value.inviteIds)
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): RevealRewardInput = throw AdapterErrors.failure(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")
}

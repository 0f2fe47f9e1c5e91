/*
 * Writes a SuggestedUsernamesInput field by field through the writer, and the read path p always
 * throws. Both fields are optional, so an instance where neither is an n0_2.b_2 writes no keys at
 * all.
 */
package app.graphql.adapter2

import app.api.inputs.SuggestedUsernamesInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object AccountHolderInputAdapter : a_2<SuggestedUsernamesInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): SuggestedUsernamesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: SuggestedUsernamesInput
  ) {
    // The n0_2.b_2 check decides whether the key is written. Any other n0_2 value skips both key
    // and value, so accountId can be left out while fullName is still written.
    if (value.accountId is n0_2.b_2) {
      writer.j0("accountId")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.accountId)
    }
    if (value.fullName is n0_2.b_2) {
      writer.j0("fullName")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.fullName)
    }
  }
}

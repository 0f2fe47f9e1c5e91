/*
 * Writes a TransactionByIdInput: id every time, then accountId only when it is wrapped as
 * n0_2.b_2. Calling p always throws, so this adapter only writes.
 */
package app.graphql.adapter2

import app.api.inputs.TransactionByIdInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object AccountIdInputAdapter : a_2<TransactionByIdInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): TransactionByIdInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: TransactionByIdInput
  ) {
    writer.j0("id")
    c_2.a.o(writer, customScalarAdapters, value.id)
    // id goes straight through c_2.a, while accountId goes through c_2.b(c_2.e), the wrapper used
    // here for optional fields.
    if (value.accountId is n0_2.b_2) {
      writer.j0("accountId")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.accountId)
    }
  }
}

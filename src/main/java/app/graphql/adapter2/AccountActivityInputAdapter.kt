/*
 * Serializes a TransactionsCsvInput by passing each field name to writer.j0 and then its value to
 * an adapter taken from c_2. accountId is written every time. The two timestamps are written only
 * when they are present as n0_2.b_2.
 */
package app.graphql.adapter2

import app.api.inputs.TransactionsCsvInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object AccountActivityInputAdapter : a_2<TransactionsCsvInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): TransactionsCsvInput {
    // Every call to read this type throws, so the object can only be used to write values.
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: TransactionsCsvInput
  ) {
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, value.accountId)
    if (value.sinceTimeStamp is n0_2.b_2) {
      writer.j0("sinceTimeStamp")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.sinceTimeStamp)
    }
    if (value.toTimeStamp is n0_2.b_2) {
      writer.j0("toTimeStamp")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.toTimeStamp)
    }
  }
}

/*
 * Writes a PaginationInput, and reading throws. first is written every time, after only when it is
 * an n0_2.b_2.
 */
package app.graphql.adapter2

import app.api.inputs.PaginationInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object PaginationInputAdapter : a_2<PaginationInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): PaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: PaginationInput
  ) {
    writer.j0("first")
    // first goes through c_2.b directly, unlike the id fields that use c_2.a.
    // TransactionQueryInputAdapter nests this object for its paginationInput.
    c_2.b.o(writer, customScalarAdapters, value.first)
    if (value.after is n0_2.b_2) {
      writer.j0("after")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.after)
    }
  }
}

/*
 * Writes a TransactionsInput for a transaction query. paginationInput is written by
 * PaginationInputAdapter between writer.f() and writer.k(), and timeGrouping is written from its
 * value property. Three optional filters are written only when present. p throws, so the adapter
 * only writes.
 */
package app.graphql.adapter2

import accounts.AccountFilterAdapters
import app.api.inputs.TransactionsInput
import app.di2.CounterpartyFilterInputAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import transactions.EnumAdapters

internal object TransactionQueryInputAdapter : a_2<TransactionsInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): TransactionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: TransactionsInput
  ) {
    writer.j0("paginationInput")
    writer.f()
    PaginationInputAdapter.o(writer, customScalarAdapters, value.paginationInput)
    writer.k()
    writer.j0("timeGrouping")
    // timeGrouping does not use the adapter helpers: value.timeGrouping.value goes straight to
    // writer.D0. It is required, so its key is always written.
    writer.D0(value.timeGrouping.value)
    // Each filter has its own adapter. EnumAdapters.transactionType is used directly, while the
    // counterpartyFilter and accountFilter adapters are first wrapped in k0_2 with false.
    if (value.transactionTypeFilter is n0_2.b_2) {
      writer.j0("transactionTypeFilter")
      c_2.b(
          c_2.a(EnumAdapters.transactionType)
      )
          .o(writer, customScalarAdapters, value.transactionTypeFilter)
    }
    if (value.counterpartyFilter is n0_2.b_2) {
      writer.j0("counterpartyFilter")
      c_2.b(
          c_2.a(k0_2(CounterpartyFilterInputAdapter, false))
      )
          .o(writer, customScalarAdapters, value.counterpartyFilter)
    }
    if (value.accountFilter is n0_2.b_2) {
      writer.j0("accountFilter")
      c_2.b(
          c_2.a(k0_2(AccountFilterAdapters.accountFilter, false))
      )
          .o(writer, customScalarAdapters, value.accountFilter)
    }
  }
}

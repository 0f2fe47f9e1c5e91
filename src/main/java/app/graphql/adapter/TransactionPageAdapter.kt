/*
 * Maps TransactionsQuery.Transaction to a required "cursor" string and a required "transaction"
 * object handled by TransactionTypenameAdapter. o writes the nested object through a new g_2
 * unless writer already is a g_2. p wraps TransactionTypenameAdapter in k0_2 with flag true, which
 * is the pairing used wherever these files take the g_2 branch.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.TransactionsQuery
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object TransactionPageAdapter : a_2<TransactionsQuery.Transaction> {
  val RESPONSE_NAMES: List<String> = listOf("cursor", "transaction")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: TransactionsQuery.Transaction) {
    with(writer) {
      j0("cursor")
      c_2.a.o(writer, customScalarAdapters, value.cursor)
      j0("transaction")
      // The object is buffered through a map writer unless the writer already is one
      if (writer !is g_2) {
        val bufferedWriter = g_2()
        bufferedWriter.f()
        TransactionTypenameAdapter.o(bufferedWriter, customScalarAdapters, value.transaction)
        bufferedWriter.k()
        j_2.v(writer, bufferedWriter.b()!!)
      } else {
        f()
        TransactionTypenameAdapter.o(writer, customScalarAdapters, value.transaction)
        k()
      }
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): TransactionsQuery.Transaction {
    var _cursor: String? = null
    var _transaction: TransactionsQuery.Transaction1? = null
    loop@while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _cursor = c_2.a.p(reader, customScalarAdapters)
        1 -> _transaction = k0_2(TransactionTypenameAdapter, true).p(reader, customScalarAdapters)
        else -> {
          break@loop
        }
      }
    }
    // Both fields must be seen before the loop ends: a missing "cursor" or "transaction" throws
    // NullPointerException at its `!!`. A second occurrence of either key overwrites the first.
    return TransactionsQuery.Transaction(
      cursor = _cursor!!,
      transaction = _transaction!!
    )
  }
}

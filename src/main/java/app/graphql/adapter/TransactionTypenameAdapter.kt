/*
 * Maps TransactionsQuery.Transaction1 as a "__typename" string followed by the fields of the
 * app.graphql4 TransactionAdapter. That adapter is imported under the alias
 * TransactionFragmentAdapter because this package has its own TransactionAdapter.
 */
package app.graphql.adapter

import app.graphql3.TransactionsQuery
import app.graphql4.TransactionAdapter as TransactionFragmentAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TransactionTypenameAdapter : a_2<TransactionsQuery.Transaction1> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: TransactionsQuery.Transaction1) {
    with(writer) {
      j0("__typename")
      c_2.a.o(writer, customScalarAdapters, value.__typename)
      TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.transactionFragment)
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): TransactionsQuery.Transaction1 {
    var _typename: String? = null
    loop@while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = c_2.a.p(reader, customScalarAdapters)
        else -> {
          break@loop
        }
      }
    }
    // The loop stops at the first key other than "__typename". After d0(), the reader is passed to
    // the fragment adapter, and its result is kept as transactionFragment.
    reader.d0()
    val transactionFragment = TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)

    return TransactionsQuery.Transaction1(
      __typename = _typename!!,
      transactionFragment = transactionFragment
    )
  }
}

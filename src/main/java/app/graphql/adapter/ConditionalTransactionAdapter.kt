/*
 * Reads and writes a transaction-by-id result. __typename is read first, then a transaction
 * fragment is read only for some typenames, so transactionFragment may be null. Writing follows
 * the same order: __typename, then the fragment fields when they are present.
 */
package app.graphql.adapter

import app.graphql3.TransactionByIdQuery.TransactionById as TransactionByIdTransaction
import app.graphql4.TransactionAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.m_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object ConditionalTransactionAdapter : a_2<TransactionByIdTransaction> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun p(reader: d_2, customScalarAdapters: y_2): TransactionByIdTransaction {
    var _typename: String? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      _typename = c_2.a.p(reader, customScalarAdapters)
    }
    // A missing __typename fails here with an IllegalStateException carrying this message, not
    // with the bare NullPointerException that the !! checks elsewhere give.
    check(_typename != null) {
      "__typename was not found".toString()
    }
    val adapterContext = customScalarAdapters.b
    // The fragment is only read for the listed transaction types
    val transactionFragment = if (m_2.h(m_2.m("ConditionalPromotionTransaction", "DepositTransaction", "ExternalPaymentTransaction", "InvoiceTransaction", "RefundTransaction", "RequestTransaction", "TransferTransaction", "WithdrawalTransaction"), adapterContext.a(), _typename, adapterContext)) {
      // d0 is called on the reader just before the fragment adapter reads, the same step the other
      // fragment adapters here take.
      reader.d0()
      TransactionAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return TransactionByIdTransaction(
        __typename = _typename,
        transactionFragment = transactionFragment
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: TransactionByIdTransaction) {
    writer.j0("__typename")
    c_2.a.o(writer, customScalarAdapters, value.__typename)
    value.transactionFragment?.let { it ->
      TransactionAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}

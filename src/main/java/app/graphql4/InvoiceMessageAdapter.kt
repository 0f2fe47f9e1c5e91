/*
 * Converts the invoice-specific fields of a transaction response into InvoiceTransactionFragment
 * and back. p switches on reader.d1(RESPONSE_NAMES), whose results 0 to 9 follow the list's order.
 * It stores each field in its own local until some other result ends the loop, then builds the
 * fragment with the required fields checked by !!. o writes the ten fields under the same names
 * and in the same order. It reuses mediumAdapter for the media list and the same nested wrappers
 * for counterparty and tip, so reading and writing stay symmetric.
 */
package app.graphql4

import app.api.inputs.Direction
import app.api.inputs.InvoiceStatus

/** InvoiceTransactionFragment's fields, read from the transaction object itself (TransactionAdapter). */
internal object InvoiceMessageAdapter : d9.a_2<InvoiceTransactionFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "message", "media", "invoiceCounterpartyV2", "invoiceDirection", "invoiceStatus", "invoiceName", "referenceId",
    "depositId", "refunded", "tip",
  )

  /**
   * Shared by p and o. Through TypenameMediaAdapter, each medium's __typename is taken first, then
   * MediaFragmentAdapter produces the fragment, and create pairs the two into an
   * InvoiceTransactionFragment.Medium.
   */
  private val mediumAdapter = TypenameMediaAdapter(
    { typename, mediaFragment -> InvoiceTransactionFragment.Medium(typename, mediaFragment) },
    { it.__typename },
    { it.mediaFragment },
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): InvoiceTransactionFragment {
    var message: String? = null
    var media: List<InvoiceTransactionFragment.Medium>? = null
    var counterpartyV2: InvoiceTransactionFragment.InvoiceCounterpartyV2? = null
    var direction: Direction? = null
    var status: InvoiceStatus? = null
    var invoiceName: String? = null
    var referenceId: String? = null
    var depositId: String? = null
    var refunded: Boolean? = null
    var tip: InvoiceTransactionFragment.Tip? = null
    // Fields may come in any order. A repeated field overwrites the earlier value, and any result
    // other than 0 to 9 ends the loop.
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> message = d9.c_2.e.p(reader, customScalarAdapters)
        // readList collects items only while reader.hasNext() is true, so an empty array gives an
        // empty list, which still passes the media!! check below.
        1 -> media = mediumAdapter.readList(reader, customScalarAdapters)
        2 -> counterpartyV2 = d9.c_2.a(d9.k0_2(InvoiceCounterpartyV2Adapter, true)).p(reader, customScalarAdapters)
        3 -> {
          // Both enum fields fall back to UNKNOWN__ when the raw string matches no entry's value,
          // and a null raw string throws at !!.
          val rawValue = reader.nextString()!!
          direction = Direction.values().find { it.value == rawValue } ?: Direction.UNKNOWN__
        }
        4 -> {
          val rawValue = reader.nextString()!!
          status = InvoiceStatus.values().find { it.value == rawValue } ?: InvoiceStatus.UNKNOWN__
        }
        5 -> invoiceName = d9.c_2.a.p(reader, customScalarAdapters)
        6 -> referenceId = d9.c_2.a.p(reader, customScalarAdapters)
        7 -> depositId = d9.c_2.e.p(reader, customScalarAdapters)
        8 -> refunded = d9.c_2.c.p(reader, customScalarAdapters)
        9 -> tip = d9.c_2.a(d9.k0_2(TypedFragmentAdapter, true)).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // media, invoiceDirection, invoiceStatus, invoiceName, referenceId and refunded must all have
    // been seen, or !! throws NullPointerException. message, invoiceCounterpartyV2, depositId and
    // tip may stay null.
    return InvoiceTransactionFragment(
      message = message,
      media = media!!,
      invoiceCounterpartyV2 = counterpartyV2,
      invoiceDirection = direction!!,
      invoiceStatus = status!!,
      invoiceName = invoiceName!!,
      referenceId = referenceId!!,
      depositId = depositId,
      refunded = refunded!!,
      tip = tip,
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: InvoiceTransactionFragment) {
    writer.j0("message")
    d9.c_2.e.o(writer, customScalarAdapters, value.message)
    writer.j0("media")
    mediumAdapter.writeList(writer, customScalarAdapters, value.media)
    writer.j0("invoiceCounterpartyV2")
    d9.c_2.a(d9.k0_2(InvoiceCounterpartyV2Adapter, true)).o(writer, customScalarAdapters, value.invoiceCounterpartyV2)
    writer.j0("invoiceDirection")
    // Enums are written by their value, so a field read as UNKNOWN__ goes back out as UNKNOWN__'s
    // value, not the string that came in.
    writer.D0(value.invoiceDirection.value)
    writer.j0("invoiceStatus")
    writer.D0(value.invoiceStatus.value)
    writer.j0("invoiceName")
    d9.c_2.a.o(writer, customScalarAdapters, value.invoiceName)
    writer.j0("referenceId")
    d9.c_2.a.o(writer, customScalarAdapters, value.referenceId)
    writer.j0("depositId")
    d9.c_2.e.o(writer, customScalarAdapters, value.depositId)
    writer.j0("refunded")
    d9.c_2.c.o(writer, customScalarAdapters, value.refunded)
    writer.j0("tip")
    d9.c_2.a(d9.k0_2(TypedFragmentAdapter, true)).o(writer, customScalarAdapters, value.tip)
  }
}

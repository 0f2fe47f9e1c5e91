/*
 * Converts the request-specific fields of a transaction response into RequestTransactionFragment
 * and back. p maps results 0 to 4 of reader.d1(RESPONSE_NAMES) onto five locals until any other
 * result ends the loop, and o writes the same five names in list order. Media go through a
 * TypenameMediaAdapter built here, and both enums fall back to UNKNOWN__ when a string matches no
 * entry.
 */
package app.graphql4

import app.api.inputs.Direction
import app.api.inputs.RequestStatus

/** RequestTransactionFragment's fields, read from the transaction object itself (TransactionAdapter). */
internal object RequestAdapter : d9.a_2<RequestTransactionFragment> {
  val RESPONSE_NAMES: List<String> = listOf("message", "media", "counterpartyV2", "direction", "requestStatus")

  private val mediumAdapter = TypenameMediaAdapter(
    { typename, mediaFragment -> RequestTransactionFragment.Medium(typename, mediaFragment) },
    { it.__typename },
    { it.mediaFragment },
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): RequestTransactionFragment {
    var message: String? = null
    var media: List<RequestTransactionFragment.Medium>? = null
    var counterpartyV2: RequestTransactionFragment.CounterpartyV2? = null
    var direction: Direction? = null
    var requestStatus: RequestStatus? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> message = d9.c_2.e.p(reader, customScalarAdapters)
        1 -> media = mediumAdapter.readList(reader, customScalarAdapters)
        // Unlike the invoice counterparty, this adapter isn't wrapped in d9.c_2.a, and the
        // constructor below takes the value with !!, so the request must carry a counterpartyV2.
        2 -> counterpartyV2 = d9.k0_2(RequestCounterpartyV2Adapter, true).p(reader, customScalarAdapters)
        3 -> {
          val rawValue = reader.nextString()!!
          direction = Direction.values().find { it.value == rawValue } ?: Direction.UNKNOWN__
        }
        4 -> {
          val rawValue = reader.nextString()!!
          requestStatus = RequestStatus.values().find { it.value == rawValue } ?: RequestStatus.UNKNOWN__
        }
        else -> break
      }
    }
    // Only message may be missing; a missing media, counterpartyV2, direction or requestStatus
    // throws NullPointerException at its !!.
    return RequestTransactionFragment(
      message = message,
      media = media!!,
      counterpartyV2 = counterpartyV2!!,
      direction = direction!!,
      requestStatus = requestStatus!!,
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: RequestTransactionFragment) {
    writer.j0("message")
    d9.c_2.e.o(writer, customScalarAdapters, value.message)
    writer.j0("media")
    mediumAdapter.writeList(writer, customScalarAdapters, value.media)
    writer.j0("counterpartyV2")
    d9.k0_2(RequestCounterpartyV2Adapter, true).o(writer, customScalarAdapters, value.counterpartyV2)
    writer.j0("direction")
    writer.D0(value.direction.value)
    writer.j0("requestStatus")
    writer.D0(value.requestStatus.value)
  }
}

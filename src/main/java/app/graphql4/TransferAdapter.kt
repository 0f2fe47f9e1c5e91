/*
 * Converts a transfer transaction fragment between JSON and its data class. `fromJson` fills six
 * local slots from fields that may arrive in any order, then builds the result. `message` is the
 * only field that may be missing or null; the rest are asserted. Media items and the counterparty
 * go through their own adapters. `toJson` writes the fields in a fixed order, using an
 * intermediate buffer whenever the writer is not an `h9.g_2`.
 */
package app.graphql4

import app.api.inputs.Direction
import app.api.inputs.TransactionStatus

internal object TransferAdapter: d9.a_2<TransferTransactionFragment> {
  /**
   * `d1` returns positions in this list, and the `when` branches depend on this exact order.
   */
  val fieldNames: List<String> = listOf("message", "wasRequest", "media",
      "counterpartyV2", "direction", "transferStatus")

  override fun fromJson(reader: h9.d_2, customScalarAdapters: d9.y_2):
      TransferTransactionFragment {
    var __message: String? = null
    var __wasRequest: Boolean? = null
    var __media: MutableList<TransferTransactionFragment.Medium>? = null
    var __counterpartyV2: TransferTransactionFragment.CounterpartyV2? = null
    var __direction: Direction? = null
    var __transferStatus: TransactionStatus? = null
    while(true) {
      when (reader.d1(fieldNames)) {
        // Uses `d9.c_2.e`, unlike the required fields, because `message` stays nullable in the
        // result.
        0 -> __message = d9.c_2.e.p(reader, customScalarAdapters)
        1 -> __wasRequest = d9.c_2.c.p(reader, customScalarAdapters)
        2 -> {
          val _adapter = d9.k0_2(MediaItemAdapter, true)
          // The array is opened with `i()`, each element is read through `MediaItemAdapter` while
          // `hasNext()` holds, and the array is closed with `g()`. An empty array yields an empty
          // list, which passes the later `!!`.
          __media = reader.i().run {
            val list = mutableListOf<TransferTransactionFragment.Medium>()
            while (hasNext()) {
              list.add(_adapter.p(reader, customScalarAdapters))
            }
            reader.g()
            list
          }
        }
        3 -> {
          __counterpartyV2 = d9.k0_2(TransferCounterpartyV2Adapter, true).p(reader,
              customScalarAdapters)
        }
        4 -> {
          // `nextString()` must return a value, or the `!!` throws.
          val rawValue = reader.nextString()!!
          // A direction with no matching entry becomes `UNKNOWN__` rather than an error.
          __direction = Direction.values().find { it.value == rawValue
              } ?: Direction.UNKNOWN__
        }
        5 -> {
          val rawValue = reader.nextString()!!
          // The transfer status follows the same rule: an unmatched string becomes `UNKNOWN__`.
          __transferStatus = TransactionStatus.values().find { it.value == rawValue
              } ?: TransactionStatus.UNKNOWN__
        }
        else -> break
      }
    }
    // Every field except `message` is required, and a missing one throws at its `!!`.
    return TransferTransactionFragment(
        message = __message,
        wasRequest = __wasRequest!!,
        media = __media!!,
        counterpartyV2 = __counterpartyV2!!,
        direction = __direction!!,
        transferStatus = __transferStatus!!
    )
  }

  override fun toJson(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: TransferTransactionFragment,
  ) {
    writer.j0("message")
    d9.c_2.e.o(writer, customScalarAdapters, value.message)
    writer.j0("wasRequest")
    d9.c_2.c.o(writer, customScalarAdapters, value.wasRequest)
    writer.j0("media")
    MediaItemAdapter.apply {
      // The media list is written between `i()` and `g()`. Each item is written directly when the
      // writer is an `h9.g_2`, and otherwise through a buffer. An empty list writes only the
      // opening and closing calls.
      writer.i()
      value.media.forEach  { item  ->
        if (writer is h9.g_2) {
          writer.f()
          o(writer, customScalarAdapters, item)
          writer.k()
        } else {
          val buffer = h9.g_2()
          buffer.f()
          o(buffer, customScalarAdapters, item)
          buffer.k()
          val jsonElement = buffer.b()!!
          ag.j_2.v(writer, jsonElement)
        }
      }
      writer.g()
    }
    writer.j0("counterpartyV2")
    // Written the same way as the reward in the invite adapter: directly into an `h9.g_2` writer,
    // or via a buffer whose element goes to `ag.j_2.v`.
    TransferCounterpartyV2Adapter.apply {
      if (writer is h9.g_2) {
        writer.f()
        o(writer, customScalarAdapters, value.counterpartyV2)
        writer.k()
      } else {
        val buffer = h9.g_2()
        buffer.f()
        o(buffer, customScalarAdapters, value.counterpartyV2)
        buffer.k()
        val jsonElement = buffer.b()!!
        ag.j_2.v(writer, jsonElement)
      }
    }
    writer.j0("direction")
    // Enums are written by their `value` string, the same string `fromJson` matches against.
    writer.D0(value.direction.value)
    writer.j0("transferStatus")
    writer.D0(value.transferStatus.value)
  }

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): TransferTransactionFragment =
      fromJson(reader, customScalarAdapters)

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: TransferTransactionFragment,
  ) {
    toJson(writer, customScalarAdapters, value)
  }
}

/*
 * Converts RefundTransactionFragment to and from JSON: a transaction id, an optional tip, a card
 * status enum and a required counterparty object. Tip and counterparty are delegated to TipAdapter
 * and CounterpartyAdapter, and the status travels as the enum's value string. TransactionAdapter
 * calls this adapter after a rewind when the transaction's type matches, so these fields come from
 * the transaction's own JSON object.
 */
package app.graphql4

import app.graphql4.CardStatus
import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.ScalarAdapters
import app.json.BufferedJsonWriter
import app.json.JsonReader
import app.json.JsonUtils
import app.json.JsonWriter

public object RefundAdapter : Adapter<RefundTransactionFragment> {
  public val RESPONSE_NAMES = listOf("transactionId", "tip", "status", "counterparty")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): RefundTransactionFragment {
    var transactionId: String? = null
    var tip: RefundTransactionFragment.Tip? = null
    var status: CardStatus? = null
    var counterparty: RefundTransactionFragment.Counterparty? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> transactionId = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        1 -> tip = ScalarAdapters.adapt(ObjectAdapter(TipAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> {
          // nextString()!! throws when the status is JSON null, and only the resolved enum is
          // kept, so a raw string that matched no entry is not carried through to toJson, which
          // writes UNKNOWN__'s own value instead.
          val rawValue = reader.nextString()!!
          // Values this client does not know map to UNKNOWN__
          status = CardStatus.values().firstOrNull { it.value == rawValue } ?: CardStatus.UNKNOWN__
        }
        3 -> counterparty = ObjectAdapter(CounterpartyAdapter, true).fromJson(reader, customScalarAdapters = customScalarAdapters)
        else -> break
      }
    }
    // tip is the one field allowed to stay null; the other three throw NullPointerException when
    // absent.
    return RefundTransactionFragment(
      transactionId = transactionId!!,
      tip = tip,
      status = status!!,
      counterparty = counterparty!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: RefundTransactionFragment) {
    writer.name("transactionId")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("tip")
    ScalarAdapters.adapt(ObjectAdapter(TipAdapter, true)).toJson(writer, customScalarAdapters, value.tip)
    writer.name("status")
    writer.value(value.status.value)
    writer.name("counterparty")
    // Buffer the object into a map unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      // A fresh BufferedJsonWriter collects the counterparty's fields, and its root() is then
      // copied into writer by JsonUtils.writeAny.
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      CounterpartyAdapter.toJson(bufferedWriter, customScalarAdapters, value.counterparty)
      bufferedWriter.endObject()
      JsonUtils.writeAny(writer, bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      CounterpartyAdapter.toJson(writer, customScalarAdapters, value.counterparty)
      writer.endObject()
    }
  }
}

/*
 * Maps the qrMessage field of the QR fees message query to and from QrFeesMessageQuery.Data.
 * toJson writes the key and surrounds the FeeMessageAdapter output with f and k. fromJson reads
 * the field through an ObjectAdapter around the same FeeMessageAdapter, so both directions share
 * one field layout.
 */
package app.graphql.adapter

import app.graphql3.QrFeesMessageQuery
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.ObjectAdapter
import h9.JsonReader
import h9.JsonWriter

public object QrMessageAdapter : Adapter<QrFeesMessageQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("qrMessage")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QrFeesMessageQuery.Data,
  ) {
    writer.j0("qrMessage")
    // The nested object is written between the writer's object delimiters
    writer.f()
    FeeMessageAdapter.toJson(writer, customScalarAdapters, value.qrMessage)
    writer.k()
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QrFeesMessageQuery.Data {
    var qrMessage: QrFeesMessageQuery.QrMessage? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          qrMessage = ObjectAdapter(FeeMessageAdapter, false).fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // qrMessage is required: if selectName never returned 0, the !! throws a NullPointerException.
    return QrFeesMessageQuery.Data(
      qrMessage = qrMessage!!
    )
  }
}

/*
 * Maps the transactionById query result to and from TransactionByIdQuery.Data, whose single field
 * is handled by ConditionalTransactionAdapter. toJson picks one of two write paths depending on
 * whether the writer is a g_2. fromJson reads the nested object through ObjectAdapter with true as
 * its second argument, where some sibling adapters pass false.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.TransactionByIdQuery
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.ObjectAdapter
import h9.JsonReader
import h9.JsonWriter
import h9.g_2

public object TransactionByIdAdapter : Adapter<TransactionByIdQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("transactionById")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionByIdQuery.Data,
  ) {
    writer.j0("transactionById")
    val transactionById = value.transactionById
    // The nested object is buffered in a separate writer unless the target already is one
    if (writer !is g_2) {
      val bufferWriter = g_2()
      bufferWriter.f()
      ConditionalTransactionAdapter.toJson(bufferWriter, customScalarAdapters, transactionById)
      bufferWriter.k()
      // Both paths surround the nested fields with f and k. Here b() must not be null, or the !!
      // throws before j_2.v runs.
      j_2.v(writer, bufferWriter.b()!!)
    } else {
      writer.f()
      ConditionalTransactionAdapter.toJson(writer, customScalarAdapters, transactionById)
      writer.k()
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransactionByIdQuery.Data {
    var transactionById: TransactionByIdQuery.TransactionById? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          transactionById = ObjectAdapter(ConditionalTransactionAdapter, true).fromJson(reader,
              customScalarAdapters)
        }

        else -> break
      }
    }
    // transactionById is required in the response: the !! throws when the key was never matched.
    return TransactionByIdQuery.Data(
      transactionById = transactionById!!
    )
  }
}

/*
 * Maps the initiateTransfer mutation result to and from InitiateTransferMutation.Data, whose one
 * field is a nested object handled by OperationStatusAdapter. Writing emits the key and wraps the
 * nested fields with f and k. Reading loops over selectName and wraps OperationStatusAdapter in an
 * ObjectAdapter for the nested object.
 */
package app.graphql.adapter

import app.graphql3.InitiateTransferMutation
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.ObjectAdapter
import h9.JsonReader
import h9.JsonWriter

public object InitiateTransferAdapter : Adapter<InitiateTransferMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("initiateTransfer")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitiateTransferMutation.Data,
  ) {
    writer.j0("initiateTransfer")
    // The nested object is written between the writer's object delimiters
    writer.f()
    OperationStatusAdapter.toJson(writer, customScalarAdapters, value.initiateTransfer)
    writer.k()
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitiateTransferMutation.Data {
    var initiateTransfer: InitiateTransferMutation.InitiateTransfer? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          initiateTransfer = ObjectAdapter(OperationStatusAdapter, false).fromJson(reader,
              customScalarAdapters)
        }

        else -> break
      }
    }
    // A response without initiateTransfer makes the !! throw. If the key repeats, the last parsed
    // object is kept.
    return InitiateTransferMutation.Data(
      initiateTransfer = initiateTransfer!!
    )
  }
}

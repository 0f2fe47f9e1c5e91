/*
 * Converts the updatePhoneNumber mutation result, whose one field is written and read by
 * TypedCollectionAdapter. When writing, a writer that is not a g_2 gets the nested object through
 * a new g_2 instance whose b() result is handed to j_2.v. A g_2 writer receives the object
 * directly between f and k. When reading, selectName drives a loop that parses the object via
 * ObjectAdapter with true.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.UpdatePhoneNumberMutation
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.ObjectAdapter
import h9.JsonReader
import h9.JsonWriter
import h9.g_2

public object UpdatePhoneNumberAdapter : Adapter<UpdatePhoneNumberMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("updatePhoneNumber")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePhoneNumberMutation.Data,
  ) {
    writer.j0("updatePhoneNumber")
    val updatePhoneNumber = value.updatePhoneNumber
    // The nested object is buffered in a separate writer unless the target already is one
    if (writer !is g_2) {
      val bufferWriter = g_2()
      bufferWriter.f()
      TypedCollectionAdapter.toJson(bufferWriter, customScalarAdapters, updatePhoneNumber)
      bufferWriter.k()
      // The !! requires b() to return a value once k has run on the new writer.
      j_2.v(writer, bufferWriter.b()!!)
    } else {
      writer.f()
      TypedCollectionAdapter.toJson(writer, customScalarAdapters, updatePhoneNumber)
      writer.k()
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePhoneNumberMutation.Data {
    var updatePhoneNumber: UpdatePhoneNumberMutation.UpdatePhoneNumber? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // Each match replaces the earlier value, so with a repeated key the last one is kept.
          updatePhoneNumber = ObjectAdapter(TypedCollectionAdapter, true).fromJson(reader,
              customScalarAdapters)
        }

        else -> break
      }
    }
    // When no updatePhoneNumber key was seen the !! throws, so the field cannot be absent.
    return UpdatePhoneNumberMutation.Data(
      updatePhoneNumber = updatePhoneNumber!!
    )
  }
}

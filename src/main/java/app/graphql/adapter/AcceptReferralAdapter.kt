/*
 * Converts the acceptReferral mutation result between JSON and AcceptReferralData, which holds a
 * single Boolean field. toJson writes the field name and then passes the value to c_2.c. fromJson
 * reads names with selectName until one is not acceptReferral, then builds the data object.
 */
package app.graphql.adapter

import app.graphql3.AcceptReferralMutation
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.c_2
import h9.JsonReader
import h9.JsonWriter

public object AcceptReferralAdapter : Adapter<AcceptReferralMutation.AcceptReferralData> {
  public val RESPONSE_NAMES: List<String> = listOf("acceptReferral")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptReferralMutation.AcceptReferralData,
  ) {
    writer.j0("acceptReferral")
    c_2.c.toJson(writer, customScalarAdapters, value.acceptReferral)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptReferralMutation.AcceptReferralData {
    var acceptReferral: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          acceptReferral = c_2.c.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // The !! throws a NullPointerException when the response held no acceptReferral field, so the
    // field is required. If the name repeats, the last value read wins.
    return AcceptReferralMutation.AcceptReferralData(
      acceptReferral = acceptReferral!!
    )
  }
}

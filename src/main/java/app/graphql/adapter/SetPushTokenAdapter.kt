/*
 * Reads and writes the push-token mutation result, a single required Boolean handled by d9.c_2.c
 * in both directions.
 */
package app.graphql.adapter

import app.graphql3.SetPushTokenMutation

object SetPushTokenAdapter : d9.a_2<SetPushTokenMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("setPushToken")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.SetPushTokenMutation.Data {
    var _setPushToken: Boolean? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _setPushToken = d9.c_2.c.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // If setPushToken is absent, `!!` throws NullPointerException rather than defaulting to false.
    return app.graphql3.SetPushTokenMutation.Data(
      setPushToken = _setPushToken!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.SetPushTokenMutation.Data) {
    writer.j0("setPushToken")
    d9.c_2.c.o(writer, customScalarAdapters, value.setPushToken)
  }
}

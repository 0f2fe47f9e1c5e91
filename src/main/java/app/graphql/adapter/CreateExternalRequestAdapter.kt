/*
 * Reads and writes CreateExternalRequestMutation.Data, a single String createExternalRequest that
 * both directions pass through d9.c_2.a.
 */
package app.graphql.adapter

import app.graphql3.CreateExternalRequestMutation

internal object CreateExternalRequestAdapter : d9.a_2<CreateExternalRequestMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createExternalRequest")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): CreateExternalRequestMutation.Data {
      var _createExternalRequest: String? = null
      // Only a 0 from reader.d1 stores a value, and a repeated 0 overwrites the earlier one; any
      // other result ends the loop.
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _createExternalRequest = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without createExternalRequest the variable stays null and the !! throws.
      return CreateExternalRequestMutation.Data(
        `createExternalRequest` = _createExternalRequest!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: CreateExternalRequestMutation.Data) {
        writer.j0("createExternalRequest")
        d9.c_2.a.o(writer, customScalarAdapters, value.createExternalRequest)
    }
}

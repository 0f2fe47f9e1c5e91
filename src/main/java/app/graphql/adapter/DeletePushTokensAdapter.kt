/*
 * Maps the delete-push-tokens mutation result to and from Data, which holds the single Boolean
 * field deletePushTokens.
 */
package app.graphql.adapter

import app.graphql3.DeletePushTokensMutation.Data

object DeletePushTokensAdapter : d9.a_2<Data> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Data {
        var deletePushTokens: Boolean? = null


        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> deletePushTokens =
                    d9.c_2.c.p(reader, customScalarAdapters)

                else -> break
            }
        }

        // A false value passes. Only a field that never matched index 0 leaves null, and !! then
        // throws NullPointerException.
        return Data(deletePushTokens!!)
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: Data
    ) {
        writer.j0("deletePushTokens")
        d9.c_2.c.o(writer, customScalarAdapters, value.deletePushTokens)
    }

    val RESPONSE_NAMES = listOf("deletePushTokens")
}

/*
 * Maps PaymentCardParams to and from an object with one "gid" field, converting between the GID
 * enum and its string form.
 */
package app.graphql.adapter

import app.api.inputs.GID
import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql3.PaymentCardParamsQuery

internal object GidAdapter : Adapter<PaymentCardParamsQuery.PaymentCardParams> {
    val RESPONSE_NAMES: List<String> = listOf("gid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): PaymentCardParamsQuery.PaymentCardParams {
        var gid: GID? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The string is compared with each GID's value, and an unmatched string becomes
                // GID.UNKNOWN__ instead of failing; a JSON null makes the !! throw.
                0 -> gid = reader.nextString()!!.let { rawValue -> GID.values().find { it.value == rawValue } ?: GID.UNKNOWN__ }
                else -> break
            }
        }

        return PaymentCardParamsQuery.PaymentCardParams(
            gid = gid!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: PaymentCardParamsQuery.PaymentCardParams
    ) {
        writer.name("gid")
        // Writing uses the enum's value string, the same string the read side matched against.
        writer.value(value.gid.value)
    }
}

/*
 * Describes a GraphQL query with no variables that reads the ZycConfiguration object: a secretKey
 * with code, value and expiry, and a configuration holding one data string. Like the other
 * operations, it supplies a fixed id, document and name from its companion object and uses
 * ZycConfigurationAdapter for the response. Every field of the result, down to each string, is
 * nullable.
 */
package app.graphql3

import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import app.graphql2.ZycConfigurationQueries as ZycConfigurationQuerySelections
import app.graphql.adapter.ZycConfigurationAdapter
import app.api.inputs.QuerySchema

class ZycConfiguration2 : p0_2<ZycConfiguration2.Data> {
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // The query has no variables to write
    override fun b(writer: e_2, customScalarAdapters: y_2) {}

    // Response adapter for the data
    override fun a(): k0_2<Data> = k0_2(ZycConfigurationAdapter, false)

    // Root "data" field with its selections
    override fun d(): q_2 = q_2(
        "data",
        QuerySchema.type,
        null,
        emptyList(),
        emptyList(),
        ZycConfigurationQuerySelections.zycConfigurationFields
    )

    /**
     * With no state, any two instances are equal. Comparing classes instead of fields keeps that
     * true, and hashCode below returns the class hash so that equal instances hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other::class == this::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val zycConfiguration: ZycConfiguration?,
    ) : p0_2.a_2

    data class ZycConfiguration(
        val secretKey: SecretKey?,
        val configuration: Configuration?,
    )

    data class SecretKey(
        val code: String?,
        val value: String?,
        val expiry: String?,
    )

    data class Configuration(
        val `data`: String?,
    )

    companion object {
        public const val OPERATION_ID: String =
            "4318d4c5ef7c7f8649d3b081f10509cfb4b351c7bb659808de7d2386082c1bbf"

        public const val OPERATION_DOCUMENT: String =
            "query ZycConfiguration { zycConfiguration { secretKey { code value expiry } configuration { data } } }"

        public val OPERATION_NAME: String = "ZycConfiguration"
    }
}
